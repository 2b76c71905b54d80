// stand-in for the ad SDK's AdDataHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class AdDataHandler {
    public AdDataHandler(com.kwad.sdk.core.webview.JsBridgeContext a0) {
    }
    public AdDataHandler() {}
    public static class AdResultResponse extends com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallResult {
        public AdResultResponse(com.kwad.sdk.core.response.model.AdResultData a0) {
        }
        public AdResultResponse() {}
    }
}
