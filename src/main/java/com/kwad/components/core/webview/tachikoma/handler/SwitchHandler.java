/*
 * Pushes TachikomaViewState updates to the page through the base send, gated by the enable flag;
 * requests get only the base handling.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.protect.strings.codec.impl.TextDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaViewState;
import com.kwad.sdk.core.webview.responses.JsCallback;

public final class SwitchHandler extends TachikomaHandler {
    /**
     * Starts true; while it is false, sendViewState drops each update rather than holding it for
     * later.
     */
    private boolean enable = true;

    public final void sendViewState(TachikomaViewState tachikomaViewState) {
        if (this.enable) {
            super.send(tachikomaViewState);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 86);
    }

    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        super.handle(data, jsCallback);
    }
}
