// stand-in for the ad SDK's RewardStateJsHandler: hands the page's action to its listener and answers the page with the reward state
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.JsCallback;

public class RewardStateJsHandler implements BridgeHandler {
    private p listener;
    private JsCallback callback;

    public RewardStateJsHandler(p listener) {
        this.listener = listener;
    }

    @Override
    public void handleJsCall(String action, JsCallback jsCallback) {
        this.callback = jsCallback;
        if (listener != null) {
            listener.a(this, action);
        }
    }

    public void sendState(com.kwad.sdk.core.response.json.JsonModel state) {
        if (callback != null) {
            callback.onSuccess(state);
        }
    }

    @Override
    public void onDestroy() {
        listener = null;
        callback = null;
    }
}
