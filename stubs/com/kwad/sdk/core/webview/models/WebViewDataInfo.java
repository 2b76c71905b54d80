// stand-in for the ad SDK's WebViewDataInfo: only the members its callers use
package com.kwad.sdk.core.webview.models;

public class WebViewDataInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int code;
    public String message;
    public com.kwad.sdk.core.webview.models.WebViewRect rect;
}
