/*
 * Bridge handler that turns each incoming message into a TachikomaInfo and hands it to one
 * registered listener. The owner calls setListener before messages arrive, and handle does nothing
 * while no listener is set. onDestroy clears the listener, so later messages are dropped. The
 * BridgeCallback is never used, so nothing is sent back through the bridge.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.codec.TextDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkDestroyHandler implements BridgeHandler {
    /**
     * Single receiver, replaced by each setListener call and cleared by onDestroy.
     */
    private Callback2 listener;

    public final void setListener(Callback2 callback2) {
        this.listener = callback2;
    }

    @Override
    @NonNull
    public final String getKey() {
        // The bridge uses this string to route messages to this handler.
        return TextDecoder.decodeString(new byte[]{}, 32);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handle(String data, @NonNull BridgeCallback callback) {
        if (this.listener != null) {
            TachikomaInfo tachikomaInfo = new TachikomaInfo();
            try {
                // If data is not a JSON object, the listener still receives a TachikomaInfo with
                // its default field values.
                tachikomaInfo.parseJson(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The listener is notified even when parsing fails.
                this.listener.onResult(tachikomaInfo);
            }
        }
    }

    public interface Callback2 {
        void onResult(TachikomaInfo tachikomaInfo);
    }
}
