// stand-in for the ad SDK's WebViewRect: only the members its callers use
package com.kwad.sdk.core.webview.models;

public class WebViewRect extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int height;
    public int width;
    public double x;
    public double y;
}
