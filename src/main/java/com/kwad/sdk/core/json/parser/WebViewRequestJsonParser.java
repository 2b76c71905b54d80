/*
 * Converts a RequestHandler.WebRequest, made of three strings, to and from a JSONObject. Parsing
 * turns both missing keys and the text "null" into the empty string. Serializing skips null and
 * empty strings, so such fields never appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.handlers.RequestHandler;
import com.kwad.sdk.utils.JsonUtils;

import protect.strings.cipher.runtime.support.StringCipher;

import org.json.JSONObject;

public final class WebViewRequestJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((RequestHandler.WebRequest) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RequestHandler.WebRequest) model, json);
    }

    private static void fromJson(RequestHandler.WebRequest object, JSONObject json) {
        if (json == null) {
            return;
        }

        // optString returns "" for a missing key and the text "null" for an explicit JSON null,
        // which the next check turns into "".
        object.url = json.optString(StringDecoder.decodeString(new byte[]{}, 190));
        // The comparison is by text, so a real string value of "null" is also cleared.
        if (JSONObject.NULL.toString().equals(object.url)) {
            object.url = "";
        }
        object.method = json.optString(StringDecoder.decodeString(new byte[]{}, 74));
        if (JSONObject.NULL.toString().equals(object.method)) {
            object.method = "";
        }
        object.params = json.optString(StringDecoder.decodeString(new byte[]{}, 127));
        if (JSONObject.NULL.toString().equals(object.params)) {
            object.params = "";
        }
    }

    private static JSONObject toJson(RequestHandler.WebRequest object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both null and "" are skipped, but a field set to " " is still written because it is not
        // empty.
        if (object.url != null && !object.url.equals("")) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 145), object.url);
        }
        if (object.method != null && !object.method.equals("")) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 205), object.method);
        }
        if (object.params != null && !object.params.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 36), object.params);
        }
        return json;
    }
}
