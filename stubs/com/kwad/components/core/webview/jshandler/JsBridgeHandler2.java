// stand-in for the ad SDK's JsBridgeHandler2: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class JsBridgeHandler2 {
    public interface JsCallListener {
        void onJsCallResult(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallResult result);
    }
    public static class JsCallResult extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String errorMsg;
        public int status;
        public boolean isSuccess() {
            return false;
        }
    }
}
