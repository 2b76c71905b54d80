// stand-in for the ad SDK's SetSceneType: only the members its callers use
package com.kwad.sdk.core.webview.client;

public class SetSceneType {
    public com.kwad.sdk.core.webview.client.SetSceneType setWebPage(int a0) {
        return this;
    }
}
