/*
 * Passes each request's data, parsed into an AdTemplateResponse, to the ModelCallback given at
 * construction. A JSON error is logged but does not stop delivery, so the callback still receives
 * the response object, possibly only partly filled. The JsCallback is never answered.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.protect.strings.codec.impl.TextDecoder;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.models.AdTemplateResponse;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModelCallbackHandler implements JsHandler {
    private ModelCallback callback;

    public interface ModelCallback {
        void onModel(AdTemplateResponse adTemplateResponse);
    }

    public ModelCallbackHandler(ModelCallback modelCallback) {
        this.callback = modelCallback;
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 91);
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        AdTemplateResponse adTemplateResponse = new AdTemplateResponse();
        try {
            // Only JSONException is caught here; any other exception from parsing reaches the
            // caller, and the model callback is then not called.
            adTemplateResponse.parseJson(new JSONObject(data));
        } catch (JSONException e) {
            Logger2.printStackTrace(e);
        }
        // With a null ModelCallback the parsed response is simply discarded.
        ModelCallback modelCallback = this.callback;
        if (modelCallback != null) {
            modelCallback.onModel(adTemplateResponse);
        }
    }
}
