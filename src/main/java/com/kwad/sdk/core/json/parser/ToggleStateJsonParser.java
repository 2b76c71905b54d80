/*
 * Serializes the boolean enabled flag and int maxCount of a ToggleStateHandler.ToggleState to and
 * from JSON. Both overrides cast the JsonModel and pass it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.bridge.ToggleStateHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class ToggleStateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((ToggleStateHandler.ToggleState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((ToggleStateHandler.ToggleState) jsonModel, json);
    }

    /**
     * optBoolean returns false and optInt returns 0 for missing keys, so an empty JSON object
     * disables the toggle and clears maxCount. A null json changes nothing.
     */
    private static void parseFields(ToggleStateHandler.ToggleState toggleState, JSONObject json) {
        if (json != null) {
            toggleState.enabled = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 80));
            toggleState.maxCount = json.optInt(ByteStringDecoder.decode(new byte[]{}, 64));
        }
    }

    /**
     * Only true and non-zero values are stored, so a state of false and 0 produces no entries at
     * all.
     */
    private static JSONObject buildJson(ToggleStateHandler.ToggleState toggleState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (toggleState.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 62), toggleState.enabled);
        }
        if (toggleState.maxCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 27), toggleState.maxCount);
        }
        return json;
    }
}
