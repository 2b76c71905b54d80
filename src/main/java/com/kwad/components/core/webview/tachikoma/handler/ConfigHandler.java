/*
 * Answers every request with the object returned by SdkConfig2.getConfig at that moment. The
 * request data is never read, so any payload gets the same kind of reply, and no state is kept, so
 * onDestroy has nothing to release.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

public final class ConfigHandler implements JsHandler {
    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 190);
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void onDestroy() {
    }

    @Override // com.kwad.sdk.core.webview.responses.JsHandler
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        jsCallback.onSuccess(SdkConfig2.getConfig());
    }
}
