// stand-in for the ad SDK's TachikomaPageInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaPageInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean enabled;
    public String title;
    public String url;
}
