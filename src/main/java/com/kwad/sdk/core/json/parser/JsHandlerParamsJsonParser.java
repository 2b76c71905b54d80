/*
 * Converts JsBridgeHandler.Params, three string values, between the model and a JSONObject.
 * Reading stores each value with JSON null and the text "null" mapped to an empty string. Writing
 * puts back only values that are non-null and non-empty, so the output contains just the keys that
 * carry text.
 */
package com.kwad.sdk.core.json.parser;

import app.runtime.protect.strings.decoder.StringDecoder;
import com.guard.strings.codec.TextDecoder;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerParamsJsonParser implements JsonParser2 {
    /**
     * The cast throws ClassCastException if a model of another type is passed.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillFromJson((JsBridgeHandler.Params) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel target, JSONObject json) {
        return toJsonObject((JsBridgeHandler.Params) target, json);
    }

    private static void fillFromJson(JsBridgeHandler.Params params, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" when the key is missing, so after parsing each of the three fields
        // is non-null.
        params.primaryValue = json.optString(TextDecoder.decodeText(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(params.primaryValue)) {
            params.primaryValue = "";
        }
        params.secondaryValue = json.optString(StringDecoder.decodeString(new byte[]{}, 252));
        if (JSONObject.NULL.toString().equals(params.secondaryValue)) {
            params.secondaryValue = "";
        }
        params.extraValue = json.optString(TextDecoder.decodeText(new byte[]{}, 189));
        if (JSONObject.NULL.toString().equals(params.extraValue)) {
            params.extraValue = "";
        }
    }

    /**
     * A null json makes a new object. Otherwise the given object is filled in place and returned,
     * so any existing keys not touched here remain.
     */
    private static JSONObject toJsonObject(JsBridgeHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (params.primaryValue != null && !params.primaryValue.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 80), params.primaryValue);
        }
        if (params.secondaryValue != null && !params.secondaryValue.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 255), params.secondaryValue);
        }
        if (params.extraValue != null && !params.extraValue.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 160), params.extraValue);
        }
        return json;
    }
}
