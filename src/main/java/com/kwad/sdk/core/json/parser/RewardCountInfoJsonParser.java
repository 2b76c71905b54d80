/*
 * Converts a RewardCountInfo, a long timestamp and an int count, to and from a JSONObject. Missing
 * keys read as 0 and zero fields are not written, so an all-zero object serializes to an empty
 * JSONObject.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.count.RewardCountInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.strings.cipher.runtime.support.StringCipher;

import org.json.JSONObject;

public final class RewardCountInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((RewardCountInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardCountInfo) model, json);
    }

    /**
     * With a null json the object keeps its prior values; otherwise both fields are overwritten,
     * with 0 for any missing key.
     */
    private static void fromJson(RewardCountInfo object, JSONObject json) {
        if (json == null) {
            return;
        }

        object.timestamp = json.optLong(StringCipher.decipher(new byte[]{}, 30));
        object.count = json.optInt(StringCipher.decipher(new byte[]{}, 220));
    }

    private static JSONObject toJson(RewardCountInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The two checks are independent, so timestamp 0 with count 3 writes only the count key.
        if (object.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 116), object.timestamp);
        }
        if (object.count != 0) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 128), object.count);
        }
        return json;
    }
}
