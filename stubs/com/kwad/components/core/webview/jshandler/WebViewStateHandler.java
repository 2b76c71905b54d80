// stand-in for the ad SDK's WebViewStateHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class WebViewStateHandler {
    public WebViewStateHandler(com.kwad.sdk.core.webview.JsBridgeContext a0) {
    }
    public WebViewStateHandler() {}
}
