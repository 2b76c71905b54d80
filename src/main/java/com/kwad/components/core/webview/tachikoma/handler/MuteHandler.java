/*
 * Carries the mute state between native code and the page. A request first goes through the base
 * handle and is then answered with a TachikomaState holding the provider's isMuted value. sendMute
 * lets native code push a state through the base send at any time.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import app.protect.strings.codec.impl.TextDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.webview.responses.JsCallback;

public final class MuteHandler extends TachikomaHandler {
    private MuteProvider muteProvider;

    public interface MuteProvider {
        boolean isMuted();
    }

    public final void setMuteProvider(MuteProvider muteProvider) {
        this.muteProvider = muteProvider;
    }

    public final void sendMute(TachikomaState tachikomaState) {
        super.send(tachikomaState);
    }

    @Override
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 153);
    }

    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        super.handle(data, jsCallback);
        // With no provider set, only the base handling runs and no state is returned.
        if (this.muteProvider != null) {
            TachikomaState tachikomaState = new TachikomaState();
            tachikomaState.muted = this.muteProvider.isMuted();
            jsCallback.onSuccess(tachikomaState);
        }
    }
}
