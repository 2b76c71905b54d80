/*
 * Abstract base that parses each request into a TachikomaModel and passes it to the subclass's
 * onParsed. A JSONException prints its stack trace and skips onParsed. The JsCallback is never
 * used, so any reply has to come from elsewhere. getKey and onDestroy are final, so every subclass
 * shares one key.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaModel;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParsedModelHandler implements JsHandler {
    public abstract void onParsed(TachikomaModel tachikomaModel);

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 251);
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        TachikomaModel tachikomaModel = new TachikomaModel();
        try {
            tachikomaModel.parseJson(new JSONObject(data));
            onParsed(tachikomaModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
