/*
 * Pushes a HeadData object to script through the push handler's callJs, under the key returned by
 * getKey.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.guard.strings.decode.StringDecoder;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.components.core.webview.tachikoma.model.HeadData;

public final class HeadDataBridge extends JsPushHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 255);
    }

    /**
     * Each call sends one push, and nothing is read back.
     */
    public final void sendData(HeadData headData) {
        super.callJs(headData);
    }
}
