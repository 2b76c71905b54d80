/*
 * Reads one integer field from a script payload and passes it to the IntListener given at
 * construction. onDestroy clears the listener, and calls after that are ignored.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import app.shield.text.codec.runtime.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntHandler implements BridgeHandler {
    private IntListener listener;

    public IntHandler(IntListener intListener) {
        this.listener = intListener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 148);
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        // With no listener the payload is not parsed.
        if (this.listener != null) {
            int i;
            try {
                // optInt yields 0 when the field is absent or not a number.
                i = new JSONObject(data).optInt(StringDecoder.decodeString(new byte[]{}, 250));
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON still reaches the listener, as 0, so a failure cannot be told
                // apart from a real 0.
                i = 0;
            }
            this.listener.onIntResult(i);
        }
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    public interface IntListener {
        void onIntResult(int i);
    }
}
