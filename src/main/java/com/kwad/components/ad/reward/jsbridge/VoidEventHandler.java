/*
 * Notifies the registered VoidEventListener once for each script call, ignoring the payload and
 * never answering the callback. setListener installs the listener and onDestroy clears it. Calls
 * made while no listener is set do nothing.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import app.shield.text.codec.runtime.StringDecoder;

public final class VoidEventHandler implements BridgeHandler {
    private VoidEventListener listener;

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 100);
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        // Read once into a local, so the null check and the call see the same listener.
        VoidEventListener voidEventListener = this.listener;
        if (voidEventListener != null) {
            voidEventListener.onTriggered();
        }
    }

    public final void setListener(VoidEventListener voidEventListener) {
        this.listener = voidEventListener;
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    public interface VoidEventListener {
        void onTriggered();
    }
}
