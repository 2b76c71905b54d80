/*
 * Receives a JSON payload from script, parses it into a TachikomaStateModel and hands the model to
 * the single DataCallback set through setListener. setListener must be called before script calls
 * arrive, because calls made while no listener is set are dropped without parsing. onDestroy
 * clears the listener, so later calls are ignored. The callback argument is never answered.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaStateModel;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import app.shield.text.codec.runtime.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataCallbackHandler implements BridgeHandler {
    private DataCallback listener;

    public interface DataCallback {
        void onData(TachikomaStateModel tachikomaStateModel);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 41);
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        // With no listener the payload is not even parsed.
        if (this.listener != null) {
            TachikomaStateModel tachikomaStateModel = new TachikomaStateModel();
            try {
                tachikomaStateModel.parseJson(new JSONObject(data));
                this.listener.onData(tachikomaStateModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    public final void setListener(DataCallback dataCallback) {
        this.listener = dataCallback;
    }
}
