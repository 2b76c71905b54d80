/*
 * Bridge handler that reads each message into a TachikomaState and forwards it to the listener
 * given to setListener. Malformed JSON is logged and produces no callback. While no listener is
 * set, including after onDestroy, incoming data is not even parsed. Nothing is sent back through
 * the BridgeCallback.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.strings.runtime.decode.impl.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkRequestHandler implements BridgeHandler {
    private Callback2 listener;

    public final void setListener(Callback2 callback2) {
        this.listener = callback2;
    }

    @Override
    @NonNull
    public final String getKey() {
        // The bridge uses this string to route messages to this handler.
        return StringDecoder.decodeString(new byte[]{}, 58);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handle(String data, @NonNull BridgeCallback callback) {
        if (this.listener != null) {
            TachikomaState tachikomaState = new TachikomaState();
            try {
                tachikomaState.parseJson(new JSONObject(data));
                // Reached only after a successful parse, so callers never see a half-filled state
                // from bad input.
                this.listener.onResult(tachikomaState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public interface Callback2 {
        void onResult(TachikomaState tachikomaState);
    }
}
