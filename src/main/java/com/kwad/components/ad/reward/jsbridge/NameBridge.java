/*
 * Pushes a NameInfo object to script that carries a default name set by its field initializer.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.sdk.core.response.base.JsonModel;

import app.shield.text.codec.runtime.StringDecoder;

public final class NameBridge extends JsPushHandler {

    @KsJson
    public static class NameInfo extends JsonModel {
        /**
         * Each new NameInfo starts with this decoded default.
         */
        public String name = StringDecoder.decodeString(new byte[]{}, 45);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 245);
    }

    /**
     * Builds a fresh NameInfo on every call, so the pushed name is always the initializer's value.
     */
    public final void sendDefaultName() {
        callJs(new NameInfo());
    }
}
