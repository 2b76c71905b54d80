/*
 * Lets page script show an Android toast. A JSON request is parsed into ToastParams, and its text
 * is shown against the Context held since construction. The callback hears success when the toast
 * utility returns true, or an error with code -1 otherwise. When the Context has been collected,
 * or anything throws, no callback is made.
 */
package com.kwad.components.core.webview.jshandler.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;
import com.kwad.sdk.utils.ToastUtils;

import app.protect.strings.codec.impl.TextDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ToastJsHandler implements JsHandler {
    /**
     * Held weakly so this handler does not keep an Activity or other Context alive after it is
     * gone.
     */
    private final WeakReference<Context> contextRef;

    @KsJson
    public static class ToastParams extends BaseJsonModel {
        public String text;
    }

    public ToastJsHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final void handle(String requestJson, @NonNull JsCallback callback) {
        Context context;
        try {
            // A null here means the Context was collected, and the request is then dropped without
            // any reply.
            if (contextRef.get() != null) {
                context = contextRef.get();
            } else {
                context = null;
            }
            if (context != null) {
                ToastParams toastParams = new ToastParams();
                toastParams.parseJson(new JSONObject(requestJson));
                // The boolean from showToast alone decides between onSuccess and onError; the
                // return keeps the error path from also running.
                if (ToastUtils.showToast(context, StringDecoder.decodeString(new byte[]{}, 54), toastParams.text)) {
                    callback.onSuccess(null);
                    return;
                }
                callback.onError(-1, TextDecoder.decodeString(new byte[]{}, 36));
            }
        } catch (Throwable th) {
            // Failures are ignored; the caller then gets no response.
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 65);
    }

    @Override
    public final void onDestroy() {
    }
}
