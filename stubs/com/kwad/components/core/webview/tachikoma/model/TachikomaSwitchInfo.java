// stand-in for the ad SDK's TachikomaSwitchInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaSwitchInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean enabled;
}
