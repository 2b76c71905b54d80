// stand-in for the ad SDK's BridgeHandler: only the members its callers use
package com.kwad.sdk.core.webview.responses;

public interface BridgeHandler {
    default String getKey() {
        return null;
    }
    default void handleJsCall(String a0, com.kwad.sdk.core.webview.responses.CallBackFunction a1) {
    }
    default void handleJsCall(String a0, com.kwad.sdk.core.webview.responses.JsCallback a1) {
    }
    default void onDestroy() {
    }
}
