/*
 * Bridge handler that reads a result message into the nested Response2 model and reports it to one
 * listener. The listener is called even when the JSON cannot be parsed, so receivers must accept a
 * Response2 whose fields still hold defaults. setListener and onDestroy set and clear the
 * listener; with none set, messages are ignored.
 */
package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import app.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class TkResultHandler implements BridgeHandler {
    private Callback2 listener;

    public final void setListener(Callback2 callback2) {
        this.listener = callback2;
    }

    @Override
    @NonNull
    public final String getKey() {
        // The bridge uses this string to route messages to this handler.
        return StringDecoder.decodeString(new byte[]{}, 46);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handle(String data, @NonNull BridgeCallback callback) {
        if (this.listener != null) {
            Response2 response2 = new Response2();
            try {
                response2.parseJson(new JSONObject(data));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The listener is notified even when parsing fails.
                this.listener.onResult(response2);
            }
        }
    }

    /**
     * When data is not a JSON object, errorCode and status stay 0 and errorMsg stays null. A
     * status of 0 therefore cannot by itself tell a real result from an unparsed one.
     */
    @KsJson
    public static class Response2 extends BaseJsonModel {
        public int errorCode;
        public String errorMsg;
        public int status;
    }

    public interface Callback2 {
        void onResult(Response2 response2);
    }
}
