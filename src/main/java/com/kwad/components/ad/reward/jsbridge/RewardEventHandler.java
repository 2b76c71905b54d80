/*
 * Calls the overridable onTriggered hook once for each script call, ignoring the payload and never
 * answering the callback. The hook is empty unless a subclass overrides it.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import app.shield.text.codec.runtime.StringDecoder;

public class RewardEventHandler implements BridgeHandler {
    /**
     * Only set to null, in onDestroy; nothing in this class assigns it.
     */
    private RewardEventListener listener;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 175);
    }

    /**
     * Runs directly inside handleJsCall, on the thread that delivers the call.
     */
    public void onTriggered() {
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        onTriggered();
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    public interface RewardEventListener {
    }
}
