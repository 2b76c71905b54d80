/*
 * Reads and writes the int sceneCode of a SceneCodeModel as JSON. The overrides cast the JsonModel
 * to that type and pass it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.SceneCodeModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import org.json.JSONObject;

public final class SceneCodeJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((SceneCodeModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((SceneCodeModel) jsonModel, json);
    }

    private static void parseFields(SceneCodeModel sceneCodeModel, JSONObject json) {
        if (json != null) {
            // The fallback is built by parsing a decoded string with new Integer. This happens
            // eagerly, even when the key exists, so a non-numeric string would throw
            // NumberFormatException here.
            sceneCodeModel.sceneCode = json.optInt(StringDecoder.decode(new byte[]{}, 158),
                    new Integer(StringDecoder.decode(new byte[]{}, 83)).intValue());
        }
    }

    private static JSONObject buildJson(SceneCodeModel sceneCodeModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written even when sceneCode is 0, since no default check precedes it.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 46), sceneCodeModel.sceneCode);
        return json;
    }
}
