/*
 * Handles the single text field of ToastJsHandler.ToastParams: parseJson reads it as a string and
 * turns a JSON null into "", and toJson writes it back only when it is non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.common.ToastJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import app.protect.strings.codec.core.StringDecoder;

import org.json.JSONObject;

public final class TextParamParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ToastJsHandler.ToastParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ToastJsHandler.ToastParams) model, json);
    }

    private static void parseJson(ToastJsHandler.ToastParams instance, JSONObject json) {
        if (json == null) {
            return;
        }
        instance.text = json.optString(StringDecoder.decodeString(new byte[]{}, 52));
        // optString yields "null" for a JSON null value; matching against
        // JSONObject.NULL.toString() keeps that text out of the field.
        if (JSONObject.NULL.toString().equals(instance.text)) {
            instance.text = "";
        }
    }

    private static JSONObject toJson(ToastJsHandler.ToastParams instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String param = instance.text;
        // An empty or null text adds nothing, so the returned object may have no entry for it.
        if ((param != null) && (!param.equals(""))) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 101), instance.text);
        }
        return json;
    }
}
