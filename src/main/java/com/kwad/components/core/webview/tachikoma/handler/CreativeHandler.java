/*
 * Streams creative ids from the ad launcher to the page. A request stores its callback and
 * registers creativeListener with AdLauncher. Each reported id is then wrapped in CreativeParams
 * and delivered on the UI thread through the most recently stored callback. onDestroy unregisters
 * that same listener instance, which is how the stream stops.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guard.text.util.StringDecoder;
import com.kwad.components.core.ad.launch.AdLauncher;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.Task;

import org.json.JSONObject;

public final class CreativeHandler extends TachikomaHandler {
    /**
     * Replaced by each new request, so ids go only to the last caller.
     */
    private JsCallback callback;

    public interface CreativeListener {
        void onCreativeId(long creativeId);
    }

    public static final class CreativeParams implements JsonModel {
        public long creativeId;

        private CreativeParams() {
        }

        @Override // com.kwad.sdk.core.JsonModel
        public final void parseJson(@Nullable JSONObject jSONObject) {
        }

        @Override // com.kwad.sdk.core.JsonModel
        public final JSONObject toJson() {
            JSONObject jSONObject = new JSONObject();
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 14), this.creativeId);
            return jSONObject;
        }
    }

    // Forwards creative ids to the page on the UI thread once a callback is registered
    public CreativeListener creativeListener = new CreativeListener() {
        @Override // com.kwad.components.core.webview.tachikoma.handler.CreativeHandler.CreativeListener
        public final void onCreativeId(final long creativeId) {
            // Ids reported before any request has stored a callback are dropped, since there is
            // nowhere to deliver them.
            if (CreativeHandler.this.callback != null) {
                // Delivery moves to the UI thread whatever thread reported the id; the callback
                // field is read again there, after this check.
                CloseUtils.runOnUiThread(new Task() {
                    @Override // com.kwad.sdk.utils.Task
                    public final void doTask() {
                        CreativeParams creativeParams = new CreativeParams();
                        creativeParams.creativeId = creativeId;
                        CreativeHandler.this.callback.onSuccess(creativeParams);
                    }
                });
            }
        }
    };

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 223);
    }

    @Override
    public final void onDestroy() {
        AdLauncher.removeCreativeListener(this.creativeListener);
    }

    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        this.callback = jsCallback;
        // Must be paired with onDestroy, which removes this same listener object from AdLauncher.
        AdLauncher.addCreativeListener(this.creativeListener);
    }
}
