// stand-in for the ad SDK's TkVideoEventHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class TkVideoEventHandler {
    public void onPlayEnd(com.kwad.components.core.webview.tachikoma.model.TkResult a0) {
    }
    public void onPlayError(com.kwad.components.core.webview.tachikoma.model.TkResult a0) {
    }
    public void onPlayProgress(com.kwad.components.core.webview.tachikoma.model.TkResult a0) {
    }
    public void onPlayStart(com.kwad.components.core.webview.tachikoma.model.TkResult a0) {
    }
}
