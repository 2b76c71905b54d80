/*
 * Reads and writes the boolean visible flag of a VisibilityModel as JSON. Both overrides cast the
 * JsonModel to that type and pass it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.VisibilityModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class VisibilityJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((VisibilityModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((VisibilityModel) jsonModel, json);
    }

    private static void parseFields(VisibilityModel visibilityModel, JSONObject json) {
        if (json != null) {
            // A missing entry reads as false, and a null json leaves visible unchanged.
            visibilityModel.visible = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 126));
        }
    }

    private static JSONObject buildJson(VisibilityModel visibilityModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, so a hidden model returns the object without this entry.
        if (visibilityModel.visible) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 128), visibilityModel.visible);
        }
        return json;
    }
}
