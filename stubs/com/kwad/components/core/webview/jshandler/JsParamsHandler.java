// stand-in for the ad SDK's JsParamsHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class JsParamsHandler {
    public static class JsHandlerParams {
        public com.kwad.sdk.core.webview.models.WebViewDataInfo dataInfo;
        public boolean flag;
        public int number;
        public String text;
    }
}
