// stand-in for the ad SDK's WebViewState: only the members its callers use
package com.kwad.components.core.webview.model;

public class WebViewState extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String pageParams;
    public String pageTitle;
    public int pageType;
    public String pageUrl;
}
