/*
 * Converts a RewardCheckMonitorInfo, made of seven int and long fields, to and from a flat
 * JSONObject, with each key built by a decode call. Reading takes every field through optInt or
 * optLong, so a missing or non-numeric key yields 0. Writing skips every field that is 0, so a
 * zero value and an absent one read back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.strings.cipher.runtime.support.StringCipher;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((RewardCheckMonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardCheckMonitorInfo) model, json);
    }

    private static void fromJson(RewardCheckMonitorInfo object, JSONObject json) {
        if (json == null) {
            return;
        }

        // org.json coerces numbers and numeric strings here, so both 2.9 and "2.9" become 2
        // because the value is truncated toward zero.
        object.checkType = json.optInt(StringDecoder.decodeString(new byte[]{}, 174));
        object.requestStatus = json.optInt(StringCipher.decipher(new byte[]{}, 198));
        object.code = json.optInt(StringDecoder.decodeString(new byte[]{}, 25));
        // creativeId and the other long fields are read through optLong, which likewise truncates
        // a fractional value, so 12.7 becomes 12.
        object.creativeId = json.optLong(StringDecoder.decodeString(new byte[]{}, 170));
        object.dataLoadInterval = json.optLong(StringCipher.decipher(new byte[]{}, 239));
        object.posId = json.optLong(StringCipher.decipher(new byte[]{}, 166));
        object.enviType = json.optInt(StringCipher.decipher(new byte[]{}, 168));
    }

    /**
     * Returns the given json with keys added, or a new JSONObject when json is null; when all
     * seven fields are 0, nothing is written and the object stays empty.
     */
    private static JSONObject toJson(RewardCheckMonitorInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.checkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 240), object.checkType);
        }
        if (object.requestStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 37), object.requestStatus);
        }
        if (object.code != 0) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 41), object.code);
        }
        if (object.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 40), object.creativeId);
        }
        if (object.dataLoadInterval != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 99), object.dataLoadInterval);
        }
        if (object.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 78), object.posId);
        }
        if (object.enviType != 0) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 155), object.enviType);
        }
        return json;
    }
}
