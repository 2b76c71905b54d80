// stand-in for the ad SDK's JsHandler: only the members its callers use
package com.kwad.sdk.core.webview.responses;

public interface JsHandler {
    default String getKey() {
        return null;
    }
    default void handle(String a0, com.kwad.sdk.core.webview.responses.JsCallback a1) {
    }
    default void onDestroy() {
    }
}
