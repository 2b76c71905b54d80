// stand-in for the ad SDK's JsCallHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class JsCallHandler {
    public JsCallHandler(com.kwad.components.core.webview.jshandler.JsCallHandler.Callback a0, String a1) {
    }
    public JsCallHandler() {}
    public static class CallResult {
    }
    public static class Callback {
        public void onResult(com.kwad.components.core.webview.jshandler.JsCallHandler.CallResult a0) {
        }
    }
}
