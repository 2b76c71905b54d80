// stand-in for the ad SDK's PlayableController: only the members its callers use
package com.kwad.components.core.playable;

public class PlayableController {
    private final java.util.List<com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener> jsCallListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addListener(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener listener) {
        jsCallListeners.add(listener);
    }
    public void removeListener(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener listener) {
        jsCallListeners.remove(listener);
    }
    public void addStatusListener(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener listener) {
        addListener(listener);
    }
    public void removeStatusListener(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener listener) {
        removeListener(listener);
    }
    // hands the playable page's JS call result to every listener
    public void notifyJsCallResult(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallResult result) {
        for (com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener listener : jsCallListeners) {
            listener.onJsCallResult(result);
        }
    }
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
    public void setJsCallListener(com.kwad.components.core.webview.jshandler.JsBridgeHandler2.JsCallListener listener) {
        addListener(listener);
    }
    public void setWebLoadListener(com.kwad.sdk.core.webview.KsAdWebView.PageLoadListener a0) {
    }
    public void showPlayable(com.kwad.components.core.playable.PlayableSource a0) {
    }
}
