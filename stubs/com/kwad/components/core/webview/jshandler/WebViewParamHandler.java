// stand-in for the ad SDK's WebViewParamHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class WebViewParamHandler {
    public static class WebViewParam {
        public int paramValue;
    }
}
