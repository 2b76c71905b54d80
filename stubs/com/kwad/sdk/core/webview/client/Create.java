// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.core.webview.client;

public class Create {
    public com.kwad.sdk.core.webview.client.Create setSceneType(int a0) {
        return this;
    }
}
