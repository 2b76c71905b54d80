/*
 * Answers every script call with the index fixed at construction, wrapped in a TachikomaIndexData
 * and passed to the callback's onSuccess.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaIndexData;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.CallBackFunction;

import app.shield.text.codec.runtime.StringDecoder;

public final class IndexHandler implements BridgeHandler {
    /**
     * Set once in the constructor and never changed.
     */
    private int index;

    public IndexHandler(int i) {
        this.index = i;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 219);
    }

    @Override
    public final void handleJsCall(String data, @NonNull CallBackFunction callback) {
        // The incoming data is ignored, so every call gets the same answer. For example,
        // constructing with 2 answers each call with index 2.
        TachikomaIndexData indexData = new TachikomaIndexData();
        indexData.index = this.index;
        callback.onSuccess(indexData);
    }

    @Override
    public final void onDestroy() {
    }
}
