/*
 * Moves the single int field value of TachikomaParams in and out of a JSONObject: parseJson reads
 * it with optInt, and toJson adds it only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.protect.strings.codec.core.StringDecoder;

import org.json.JSONObject;

public final class IntParamParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((TachikomaParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaParams) model, json);
    }

    private static void parseJson(TachikomaParams instance, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent or non-numeric input sets value to 0.
        instance.value = json.optInt(StringDecoder.decodeString(new byte[]{}, 179));
    }

    private static JSONObject toJson(TachikomaParams instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int param = instance.value;
        // Zero is not written, so a parsed 0 and a missing key serialize the same way.
        if (param != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 92), instance.value);
        }
        return json;
    }
}
