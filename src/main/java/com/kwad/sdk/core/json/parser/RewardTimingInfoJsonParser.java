/*
 * Converts a RewardTimingInfo, a long timestamp and an int timing type, to and from a JSONObject,
 * with keys from decode calls made at each use.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.components.ad.reward.timing.RewardTimingInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.strings.cipher.runtime.support.StringCipher;

import org.json.JSONObject;

public final class RewardTimingInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((RewardTimingInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardTimingInfo) model, json);
    }

    /**
     * A null json leaves both fields as they were; otherwise a missing or non-numeric key sets its
     * field to 0.
     */
    private static void fromJson(RewardTimingInfo object, JSONObject json) {
        if (json == null) {
            return;
        }

        object.timestamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 67));
        object.timingType = json.optInt(StringCipher.decipher(new byte[]{}, 222));
    }

    private static JSONObject toJson(RewardTimingInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are skipped, so a timing with type 0 and timestamp 5000 writes only the
        // timestamp key.
        if (object.timestamp != 0) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 90), object.timestamp);
        }
        if (object.timingType != 0) {
            JsonUtils.putValue(json, StringCipher.decipher(new byte[]{}, 54), object.timingType);
        }
        return json;
    }
}
