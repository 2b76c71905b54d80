/*
 * Parses each request into a TachikomaTemplateModel and delivers it to onState, an empty hook that
 * subclasses override. A JSON error prints the stack trace and skips the hook. The JsCallback is
 * ignored, so the page gets no answer from this handler.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.protect.strings.codec.impl.TextDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaTemplateModel;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class StateHandler implements JsHandler {
    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 186);
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }

    /**
     * Called once per request that parses, on the same thread as handle.
     */
    public void onState(TachikomaTemplateModel tachikomaTemplateModel) {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        TachikomaTemplateModel tachikomaTemplateModel = new TachikomaTemplateModel();
        try {
            tachikomaTemplateModel.parseJson(new JSONObject(data));
            onState(tachikomaTemplateModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
