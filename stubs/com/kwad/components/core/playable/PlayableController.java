// stand-in for the ad SDK's PlayableController: only the members its callers use
package com.kwad.components.core.playable;

public class PlayableController {
    public void bind(Object a0, Object a1, Object a2) {
    }
    public long getLoadTime() {
        return 0L;
    }
    public void hidePlayable() {
    }
    public boolean isPlayableReady() {
        return false;
    }
    public void loadPlayable() {
    }
    public void release() {
    }
    public void setJsCallListener(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener a0) {
    }
    public void setWebLoadListener(com.kwad.sdk.core.webview.KsAdWebView.PageLoadListener a0) {
    }
    public void showPlayable(com.kwad.components.core.playable.PlayableSource a0) {
    }
}
