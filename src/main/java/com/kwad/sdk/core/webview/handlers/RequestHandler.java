/*
 * Relays a request from a web page to WebCardRequest and sends the outcome back to the page's
 * callback. handle stores the callback in a field, parses the JSON data into a WebRequest of
 * method, params and url, and starts the request. The anonymous callback reads that field only
 * when a result arrives, so onDestroy, which clears it, makes later results be dropped. A new
 * handle call replaces the stored callback, so a request still pending reports to the newest
 * caller.
 */
package com.kwad.sdk.core.webview.handlers;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.webview.request.WebCardRequest;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;

import strings.secure.runtime.codec.keyed.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestHandler implements JsHandler {
    private JsCallback callback;

    /**
     * Static accessor that the anonymous callback in doRequest uses to read the handler's current
     * callback field at delivery time.
     */
    public static JsCallback getCallback(RequestHandler handler) {
        return handler.callback;
    }

    @KsJson
    public static final class WebRequest extends BaseJsonModel implements JsonModel {
        public String method;
        public String params;

        public String url;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode(new byte[]{}, 133);
    }

    @Override
    public final void onDestroy() {
        this.callback = null;
    }

    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        this.callback = jsCallback;
        WebRequest webRequest = new WebRequest();
        try {
            webRequest.parseJson(new JSONObject(data));
            doRequest(webRequest);
        } catch (JSONException e) {
            // The field is copied into a local and null-checked, the same guard the request
            // callbacks use.
            JsCallback currentCallback = this.callback;
            if (currentCallback != null) {
                // Malformed JSON is answered with code -1 and no request is started.
                currentCallback.onError(-1, com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 61));
            }
            Logger2.printStackTraceOnly(e);
        }
    }

    private void doRequest(WebRequest webRequest) {
        new WebCardRequest().execute(webRequest, new WebCardRequest.Callback() {
            @Override
            public final void onSuccess(@NonNull WebCardGetDataResponse response) {
                // The null check runs when the result arrives, so after onDestroy the response is
                // skipped instead of delivered.
                if (RequestHandler.getCallback(RequestHandler.this) != null) {
                    RequestHandler.getCallback(RequestHandler.this).onSuccess(response);
                }
            }

            @Override
            public final void onError(int code, String message) {
                if (RequestHandler.getCallback(RequestHandler.this) != null) {
                    RequestHandler.getCallback(RequestHandler.this).onError(code, message);
                }
            }
        });
    }
}
