// stand-in for the ad SDK's BridgeHandler: only the members its callers use
package com.kwad.sdk.core.webview.bridge;

public interface BridgeHandler {
    default String getKey() {
        return null;
    }
    default void handle(String a0, com.kwad.sdk.core.webview.bridge.BridgeCallback a1) {
    }
    default void onDestroy() {
    }
}
