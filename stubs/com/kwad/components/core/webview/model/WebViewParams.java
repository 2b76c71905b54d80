// stand-in for the ad SDK's WebViewParams: only the members its callers use
package com.kwad.components.core.webview.model;

public class WebViewParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String params;
    public String title;
    public String url;
}
