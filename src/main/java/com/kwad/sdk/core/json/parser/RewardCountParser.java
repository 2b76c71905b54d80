/*
 * Converts a pair of reward counts, rewardCount and extraRewardCount, between a RewardCountInfo
 * model and JSON. rewardCount has its own default on read and is always written. extraRewardCount
 * defaults to 0 on read and is skipped when it is 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.extrareward.RewardCountInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class RewardCountParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseRewardCount((RewardCountInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRewardCount((RewardCountInfo) jsonModel, jSONObject);
    }

    private static void parseRewardCount(RewardCountInfo rewardCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // new Integer(String) parses the decoded text as a decimal int and throws
        // NumberFormatException for non-numeric text. Because arguments are evaluated first, that
        // parse runs on every call, even when the key is present.
        rewardCountInfo.rewardCount = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 77), new Integer(StringDecoder.decodeString(new byte[0], 8)).intValue());
        rewardCountInfo.extraRewardCount = jSONObject.optInt(ByteStringDecoder.decode(new byte[0], 219));
    }

    private static JSONObject buildRewardCount(RewardCountInfo rewardCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written even when 0, so a reader sees an explicit zero instead of falling back to the
        // read default above.
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 151), rewardCountInfo.rewardCount);
        if (rewardCountInfo.extraRewardCount != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 46), rewardCountInfo.extraRewardCount);
        }
        return jSONObject;
    }
}
