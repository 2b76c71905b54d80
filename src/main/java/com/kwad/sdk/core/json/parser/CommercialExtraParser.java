/*
 * Moves a CommercialExtraInfo key/value pair of strings between its fields and JSON. parseJson
 * reads both with optString and maps the text "null" to "". toJson writes each field only when it
 * is non-null and non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.sdk.commercial.exception.CommercialExtraInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import textguard.runtime.codec.strings.decode.StringDecryptor;

import org.json.JSONObject;

public final class CommercialExtraParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CommercialExtraInfo object = (CommercialExtraInfo) model;
        // Nothing is reset when json is null, so both fields keep what they held before.
        if (json == null) {
            return;
        }
        object.extraKey = json.optString(StringDecryptor.decryptString(new byte[]{}, 226));
        // A value of "null", whether it comes from a JSON null or from literal text, ends up as
        // "", the same as a missing key.
        if (JSONObject.NULL.toString().equals(object.extraKey)) {
            object.extraKey = "";
        }
        object.extraValue = json.optString(StringDecoder.decodeString(new byte[]{}, 57));
        if (JSONObject.NULL.toString().equals(object.extraValue)) {
            object.extraValue = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        CommercialExtraInfo object = (CommercialExtraInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping null and "" means an info with both fields empty leaves the passed-in object
        // unchanged, or returns an empty new one.
        if (object.extraKey != null && !object.extraKey.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 89), object.extraKey);
        }
        if (object.extraValue != null && !object.extraValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 224), object.extraValue);
        }
        return json;
    }
}
