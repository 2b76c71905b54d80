/*
 * Pushes a boolean status to script as an integer field of StatusInfo2, one push per sendStatus
 * call.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.sdk.core.response.base.JsonModel;

import app.shield.text.codec.runtime.StringDecoder;

public final class StatusBridge extends JsPushHandler {

    @KsJson
    public static class StatusInfo2 extends JsonModel {
        /**
         * Holds 1 or 0, as set by sendStatus.
         */
        public int status;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 180);
    }

    /**
     * true is sent as status 1 and false as 0, because the JSON model carries an int.
     */
    public final void sendStatus(boolean status) {
        StatusInfo2 statusInfo2 = new StatusInfo2();
        int i = 0;
        if (status) {
            i = 1;
        }
        statusInfo2.status = i;
        callJs(statusInfo2);
    }
}
