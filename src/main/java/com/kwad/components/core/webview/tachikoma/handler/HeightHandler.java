/*
 * Reports a height supplied by the host to the page. Each request asks the HeightProvider for its
 * current value and answers with a HeightResult, whose toJson writes that int under a single key.
 * Without a provider the request gets no reply at all.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HeightHandler extends TachikomaHandler {
    private final HeightProvider heightProvider;

    public interface HeightProvider {
        /**
         * Marked main-thread, so handle should run on the UI thread whenever a provider is set.
         */
        @MainThread
        int getHeight();
    }

    public HeightHandler(HeightProvider heightProvider) {
        this.heightProvider = heightProvider;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        HeightResult heightResult = new HeightResult();
        // Copied to a local so the null check and the call use the same reference.
        HeightProvider heightProvider = this.heightProvider;
        if (heightProvider != null) {
            heightResult.height = heightProvider.getHeight();
            jsCallback.onSuccess(heightResult);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 149);
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Outgoing only: its parseJson ignores input, and the private constructor leaves creation to
     * HeightHandler.
     */
    public static final class HeightResult implements JsonModel {
        public int height;

        private HeightResult() {
        }

        @Override // com.kwad.sdk.core.JsonModel
        public final void parseJson(@Nullable JSONObject jSONObject) {
        }

        @Override // com.kwad.sdk.core.JsonModel
        public final JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 231), this.height);
            return jSONObject;
        }
    }
}
