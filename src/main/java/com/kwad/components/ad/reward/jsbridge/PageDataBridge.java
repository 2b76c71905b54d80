/*
 * Pushes TachikomaPageParams to script under its own key, one push per sendData call. Nothing is
 * read back from script.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams;

import app.shield.text.codec.runtime.StringDecoder;

public final class PageDataBridge extends JsPushHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 220);
    }

    public final void sendData(TachikomaPageParams tachikomaPageParams) {
        super.callJs(tachikomaPageParams);
    }
}
