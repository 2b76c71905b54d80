// stand-in for the ad SDK's Create: only the members its callers use
package com.kwad.sdk.core.webview.client;

public class Create {
    public Object setSceneType(int a0) {
        return null;
    }
}
