/*
 * Keeps the JsCallback from the latest web call so native code can push a result back to the page
 * later. handleJsCall only stores the callback. sendPresetResult replies through whichever
 * callback was stored last, and onDestroy drops it.
 */
package com.kwad.components.ad.reward.extrareward;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.runtime.strings.util.codec.TextDecoder;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.core.webview.responses.BridgeHandler;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.protection.strings.decoder.StringDecoder;

public final class ExtraRewardJsHandler implements BridgeHandler {
    /**
     * Adding hashCode to the tag lets log lines from separate handler instances be told apart.
     */
    private String TAG = new StringBuilder(TextDecoder.decode(new byte[] {}, 59)).append(hashCode()).toString();
    private JsCallback webViewCallback;

    @KsJson
    public static class ExtraRewardResult extends JsonModel {
        /**
         * The only field of the reply object; it is serialised through JsonModel when passed to
         * respond.
         */
        public String result;
    }

    public ExtraRewardJsHandler() {
        Logger2.d(this.TAG, TextDecoder.decode(new byte[] {}, 17));
    }

    private void sendResult(String result) {
        // An empty result, or a call made before any handleJsCall, is silently discarded rather
        // than queued.
        if (TextUtils.isEmpty(result) || this.webViewCallback == null) {
            return;
        }
        ExtraRewardResult extraRewardResult = new ExtraRewardResult();
        extraRewardResult.result = result;
        this.webViewCallback.respond(extraRewardResult);
    }

    @Override
    public final void handleJsCall(String data, @NonNull JsCallback jsCallback) {
        Logger2.d(this.TAG, new StringBuilder(StringDecoder.decodeString(new byte[] {}, 242)).append(jsCallback).toString());
        // Overwrites any earlier callback, so only the most recent web call can receive a result.
        this.webViewCallback = jsCallback;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[] {}, 184);
    }

    public final void sendPresetResult() {
        Logger2.d(this.TAG, StringDecoder.decodeString(new byte[] {}, 250));
        // Always sends the same fixed result string through sendResult.
        sendResult(TextDecoder.decode(new byte[] {}, 50));
    }

    @Override
    public final void onDestroy() {
        Logger2.d(this.TAG, StringDecoder.decodeString(new byte[] {}, 236));
        this.webViewCallback = null;
    }
}
