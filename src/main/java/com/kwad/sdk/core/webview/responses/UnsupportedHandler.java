/*
 * Fallback handler that rejects every call with error code -1 and a fixed message, never reading
 * the data.
 */
package com.kwad.sdk.core.webview.responses;

import androidx.annotation.NonNull;

import strings.secure.runtime.codec.keyed.StringDecoder;

public final class UnsupportedHandler implements JsHandler {
    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        jsCallback.onError(-1, StringDecoder.decode(new byte[]{}, 79));
    }

    @Override
    @NonNull
    public final String getKey() {
        // Returns a literal empty key rather than one from the decoder.
        return "";
    }

    @Override
    public final void onDestroy() {
    }
}
