// stand-in for the ad SDK's WebViewWidthConf: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class WebViewWidthConf extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int width;
}
