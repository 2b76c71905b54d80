// stand-in for the ad SDK's TkStatusHandler: only the members its callers use
package com.kwad.components.core.webview.tachikoma;

public class TkStatusHandler {
    public void handleJsCall(String a0, com.kwad.sdk.core.webview.callback.CallBackFunction a1) {
    }
    public void sendStatus(com.kwad.components.core.webview.tachikoma.model.TachikomaConfigInfo a0) {
    }
}
