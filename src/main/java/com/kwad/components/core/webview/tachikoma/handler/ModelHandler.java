/*
 * Parses each request into a TachikomaPageInfo and hands it to onModel. onModel is empty here, so
 * subclasses override it to receive the page info. On a JSON error the stack trace is printed and
 * onModel is skipped; the JsCallback is never answered.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.protect.strings.codec.impl.TextDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelHandler implements JsHandler {
    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 189);
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }

    /**
     * Called once per successfully parsed request, on the thread that called handle.
     */
    public void onModel(TachikomaPageInfo tachikomaPageInfo) {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        TachikomaPageInfo tachikomaPageInfo = new TachikomaPageInfo();
        try {
            tachikomaPageInfo.parseJson(new JSONObject(data));
            onModel(tachikomaPageInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
