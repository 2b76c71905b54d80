/*
 * Converts a StatusBridge.StatusInfo2, whose single int status field is its only state, to and
 * from JSON for the JsonParser2 interface.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.components.ad.reward.jsbridge.StatusBridge;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class RewardStatusParser implements JsonParser2 {
    private static void readFrom(StatusBridge.StatusInfo2 statusInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric status reads as 0.
        statusInfo2.status = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 42));
    }

    private static JSONObject writeTo(StatusBridge.StatusInfo2 statusInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Status 0 is omitted, so a StatusInfo2 whose status is 0 adds nothing, and with a null
        // target the result is an empty object.
        if (statusInfo2.status != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 25), statusInfo2.status);
        }
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException for any other JsonModel type.
        readFrom((StatusBridge.StatusInfo2) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((StatusBridge.StatusInfo2) jsonModel, jSONObject);
    }
}
