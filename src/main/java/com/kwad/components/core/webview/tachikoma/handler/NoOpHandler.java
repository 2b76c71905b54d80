/*
 * Turns every request into a call of the overridable onCall hook, discarding the data and never
 * using the JsCallback. The base onCall does nothing, so a plain instance just accepts requests
 * under its key.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.protect.strings.codec.impl.TextDecoder;

import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

public class NoOpHandler implements JsHandler {
    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 108);
    }

    public void onCall() {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        onCall();
    }
}
