/*
 * Adds nothing to TachikomaHandler but a fixed key, so all request handling is the base class's.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;

public class DefaultHandler extends TachikomaHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 25);
    }
}
