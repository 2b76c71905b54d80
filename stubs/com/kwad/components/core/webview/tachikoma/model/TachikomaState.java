// stand-in for the ad SDK's TachikomaState: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaState extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean enabled;
    public Object muted;
}
