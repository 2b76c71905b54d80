/*
 * Transfers the one string field of a JsData between the model and a JSONObject. Empty and null
 * strings are never written, and a missing key reads back as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsDataHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsDataParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        JsDataHandler.JsData jsData = (JsDataHandler.JsData) jsonModel;
        if (jsonObject == null) {
            return;
        }
        jsData.data = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 101));
        // The "null" text that optString returns for a JSON null is replaced here, so the field
        // ends up as "" rather than "null".
        if (JSONObject.NULL.toString().equals(jsData.data)) {
            jsData.data = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        JsDataHandler.JsData jsData = (JsDataHandler.JsData) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsData.data != null && !jsData.data.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 171), jsData.data);
        }
        return jsonObject;
    }
}
