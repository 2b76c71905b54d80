// stand-in for the ad SDK's CallBackFunction: only the members its callers use
package com.kwad.sdk.core.webview.responses;

public class CallBackFunction {
    public void onSuccess(com.kwad.components.core.webview.tachikoma.model.TachikomaIndexData a0) {
    }
}
