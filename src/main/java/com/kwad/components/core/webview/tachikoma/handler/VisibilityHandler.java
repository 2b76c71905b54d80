/*
 * Carries visibility between native code and the page. sendVisibility encodes a boolean as 1 or 2
 * in VisibilityParams and sends it. Each incoming request runs the base handling and then notifies
 * the listener, passing this handler. onDestroy runs the base cleanup and drops the listener, so
 * no later notification follows.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.responses.JsCallback;

import app.protect.strings.codec.impl.TextDecoder;

public final class VisibilityHandler extends TachikomaHandler {
    private VisibilityListener listener;

    public interface VisibilityListener {
        void onChanged(VisibilityHandler visibilityHandler);
    }

    public final void setListener(VisibilityListener visibilityListener) {
        this.listener = visibilityListener;
    }

    // Sends 1 when visible, 2 otherwise
    public final void sendVisibility(boolean visible) {
        VisibilityParams visibilityParams = new VisibilityParams();
        visibilityParams.visibility = visible ? 1 : 2;
        send(visibilityParams);
    }

    @KsJson
    public static class VisibilityParams extends BaseJsonModel {
        public int visibility;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        super.handle(data, jsCallback);
        // Read once into a local, so a setListener(null) between the check and the call cannot
        // cause a null call.
        VisibilityListener visibilityListener = this.listener;
        if (visibilityListener != null) {
            visibilityListener.onChanged(this);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return TextDecoder.decodeString(new byte[]{}, 31);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the reference lets this handler stop holding whatever the listener refers to.
        this.listener = null;
    }
}
