/*
 * Copies the single actionbarCardType integer of an AdLiveTypeInfo between that model and a
 * JSONObject in both directions. parseJson and toJson cast the generic JsonModel to AdLiveTypeInfo
 * and hand off to private static helpers, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo.AdLiveTypeInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLiveTypeJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdLiveTypeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdLiveTypeInfo) jsonModel, json);
    }

    private static void readFields(AdLiveTypeInfo adLiveTypeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, so a missing field reads as 0.
        adLiveTypeInfo.actionbarCardType = json.optInt(StringDecoder.decodeString(new byte[]{}, 90));
    }

    private static JSONObject writeFields(AdLiveTypeInfo adLiveTypeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int actionbarCardType = adLiveTypeInfo.actionbarCardType;
        // Zero is left out of the output, matching the 0 that optInt gives for an absent key.
        if (actionbarCardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 239), actionbarCardType);
        }
        return json;
    }
}
