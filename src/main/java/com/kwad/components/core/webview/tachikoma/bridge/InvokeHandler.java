/*
 * Adapts the generic Component call interface to a typed bridge handler. call takes an optional
 * JSON string as its first argument, parses it into JsBridgeHandler.Params and hands that to the
 * subclass's handle. It returns null on both paths, and any failure in parsing or handling is only
 * logged.
 */
package com.kwad.components.core.webview.tachikoma.bridge;

import androidx.annotation.Nullable;

import com.kwad.components.core.webview.jshandler.JsBridgeHandler;
import com.kwad.sdk.components.Component;
import com.kwad.sdk.core.log.Logger2;

import app.protect.strings.codec.impl.TextDecoder;

import org.json.JSONObject;

public abstract class InvokeHandler implements Component {
    public abstract void handle(JsBridgeHandler.Params params);

    @Override // com.kwad.sdk.components.Component
    public final Object call(@Nullable Object... objArr) {
        try {
            // Default payload, replaced by the first argument when that is a string
            String decodeString = TextDecoder.decodeString(new byte[]{}, 241);
            // A null or empty argument list, or a non-string first argument, keeps the default
            // payload, so call() with no arguments still reaches handle.
            if (objArr != null && objArr.length > 0 && (objArr[0] instanceof String)) {
                decodeString = (String) objArr[0];
            }
            JsBridgeHandler.Params params = new JsBridgeHandler.Params();
            params.parseJson(new JSONObject(decodeString));
            handle(params);
            return null;
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
            return null;
        }
    }
}
