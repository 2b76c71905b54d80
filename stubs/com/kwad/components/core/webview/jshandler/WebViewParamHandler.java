// stand-in for the ad SDK's WebViewParamHandler: only the members its callers use; its nested model(s) read and written by their parsers through the registry
package com.kwad.components.core.webview.jshandler;

public class WebViewParamHandler {
    public static class WebViewParam extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int paramValue;
    }
}
