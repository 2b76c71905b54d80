/*
 * Answers every request with the TkPageReport given at construction and ignores the request data;
 * with a null report no reply is sent. The same object is passed on each time, so changes made to
 * it after construction show up in later replies.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.protect.strings.codec.impl.TextDecoder;

import com.kwad.components.core.webview.tachikoma.model.TkPageReport;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

public final class ObjectHandler implements JsHandler {
    private TkPageReport model;

    public ObjectHandler(TkPageReport tkPageReport) {
        this.model = tkPageReport;
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 129);
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        if (this.model != null) {
            jsCallback.onSuccess(this.model);
        }
    }
}
