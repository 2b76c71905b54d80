// stand-in for the ad SDK's JsParamsHandler: only the members its callers use; its nested model(s) read and written by their parsers through the registry
package com.kwad.components.core.webview.jshandler;

public class JsParamsHandler {
    public static class JsHandlerParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.webview.models.WebViewDataInfo dataInfo;
        public boolean flag;
        public int number;
        public String text;
    }
}
