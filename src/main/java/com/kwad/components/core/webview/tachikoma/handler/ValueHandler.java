/*
 * Lets native code push an int to the page: sendValue wraps it in a TachikomaValue and sends it
 * through the base class. Incoming requests get only the base handling.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaValue;
import com.kwad.sdk.core.webview.responses.JsCallback;

public final class ValueHandler extends TachikomaHandler {
    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        super.handle(data, jsCallback);
    }

    /**
     * Any int passes through unchanged, zero and negatives included.
     */
    public final void sendValue(int i) {
        TachikomaValue tachikomaValue = new TachikomaValue();
        tachikomaValue.value = i;
        super.send(tachikomaValue);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 43);
    }
}
