// stand-in for the ad SDK's TkAdInfoHandler: only the members its callers use
package com.kwad.components.core.webview.tachikoma;

public class TkAdInfoHandler {
    public void handleJsCall(String a0, com.kwad.sdk.core.webview.callback.CallBackFunction a1) {
    }
}
