/*
 * Reads and writes the integer scene of a TachikomaPageParams, casting the JsonParser2 model
 * argument and creating a JSONObject on write when none is passed.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.strings.codec.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaPageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaPageParamsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        parseFields((TachikomaPageParams) object, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJsonFields((TachikomaPageParams) object,jsonObject);
    }



    private static void parseFields(TachikomaPageParams output, JSONObject input) {
        if (input == null) {
            return;
        }
        // optInt falls back to 0 when the key is absent or not an integer, and a null input
        // returns before this and keeps the old scene.
        output.scene = input.optInt(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 186));

    }

    private static JSONObject toJsonFields(TachikomaPageParams output, JSONObject input) {
        if (input == null) {
            input = new JSONObject();
        }
        // Only a nonzero scene is written, matching the 0 that parsing yields for a missing key.
        if (output.scene != 0) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 159), output.scene);
        }
        return input;
    }
}
