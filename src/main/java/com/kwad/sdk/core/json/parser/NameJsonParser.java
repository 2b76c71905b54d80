/*
 * Reads and writes the single name string of a NameBridge.NameInfo as JSON. Both overrides cast
 * the JsonModel and pass it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.NameBridge;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class NameJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((NameBridge.NameInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((NameBridge.NameInfo) jsonModel, json);
    }

    private static void parseFields(NameBridge.NameInfo nameInfo, JSONObject json) {
        if (json != null) {
            nameInfo.name = json.optString(ByteStringDecoder.decode(new byte[]{}, 173));
            // optString yields an empty string for an absent key and "null" for a JSON null. The
            // latter is reset so that name is empty in both cases.
            if (JSONObject.NULL.toString().equals(nameInfo.name)) {
                nameInfo.name = "";
            }
        }
    }

    /**
     * A null or empty name adds nothing, which leaves the returned object empty when it was
     * freshly created.
     */
    private static JSONObject buildJson(NameBridge.NameInfo nameInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = nameInfo.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 119), nameInfo.name);
        }
        return json;
    }
}
