// stand-in for the ad SDK's CallBackFunction: only the members its callers use
package com.kwad.sdk.core.webview.callback;

public class CallBackFunction {
    public void onSuccess(com.kwad.components.core.webview.tachikoma.model.SceneCodeModel a0) {
    }
    public void onSuccess(com.kwad.components.core.webview.tachikoma.model.TachikomaConfigInfo a0) {
    }
}
