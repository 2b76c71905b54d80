/*
 * Converts a RewardInfo's long timestamp and int count to and from JSON. The overrides cast the
 * JsonModel and pass it to the static helpers, and the write side skips zero values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class RewardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((RewardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((RewardInfo) jsonModel, json);
    }

    /**
     * With a null json both fields keep their current values; otherwise an absent key sets its
     * field to 0.
     */
    private static void parseFields(RewardInfo rewardInfo, JSONObject json) {
        if (json != null) {
            rewardInfo.timestamp = json.optLong(ByteStringDecoder.decode(new byte[]{}, 76));
            rewardInfo.count = json.optInt(StringDecoder.decode(new byte[]{}, 61));
        }
    }

    /**
     * The timestamp is tested as a long, so any non-zero value such as 1 is written. A timestamp
     * or count of 0 leaves that entry out.
     */
    private static JSONObject buildJson(RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardInfo.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 251), rewardInfo.timestamp);
        }
        if (rewardInfo.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 147), rewardInfo.count);
        }
        return json;
    }
}
