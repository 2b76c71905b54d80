/*
 * Converts the reward settings of an ad between AdInfo.AdRewardInfo and a JSONObject. Reading
 * takes two timing values with parsed fallbacks, a landing page value as an int and two switches
 * as booleans. It also rebuilds the callback strategy and fraud verification models from their own
 * sub-objects. Writing always puts both timing values and both nested models, but adds
 * showLandingPage only when non-zero and each switch only when true.
 */
package com.kwad.sdk.core.json.parser;

import app.runtime.protect.strings.decoder.StringDecoder;
import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdRewardInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillFromJson((AdInfo.AdRewardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel target, JSONObject json) {
        return toJsonObject((AdInfo.AdRewardInfo) target, json);
    }

    private static void fillFromJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each fallback is parsed with new Integer from decoded text at every call. It is used
        // when the key is missing or its value cannot be read as an int, and a non-numeric text
        // would throw NumberFormatException.
        adRewardInfo.skipShowTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 224), new Integer(TextDecoder.decodeText(new byte[]{}, 166)).intValue());
        adRewardInfo.rewardTime = json.optInt(TextDecoder.decodeText(new byte[]{}, 110), new Integer(StringDecoder.decodeString(new byte[]{}, 83)).intValue());
        // optInt and optBoolean return 0 and false when the key is absent, which matches the
        // values toJson omits.
        adRewardInfo.showLandingPage = json.optInt(TextDecoder.decodeText(new byte[]{}, 103));
        adRewardInfo.rewardVideoEndCardSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 6));
        adRewardInfo.recommendAggregateSwitch = json.optBoolean(TextDecoder.decodeText(new byte[]{}, 220));
        // Both nested models are created anew on each parse and receive null from optJSONObject
        // when their key is missing.
        adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 190)));
        adRewardInfo.rewardFraudVerifyInfo = new AdInfo.RewardFraudVerifyInfo();
        adRewardInfo.rewardFraudVerifyInfo.parseJson(json.optJSONObject(TextDecoder.decodeText(new byte[]{}, 132)));
    }

    private static JSONObject toJsonObject(AdInfo.AdRewardInfo adRewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 156), adRewardInfo.skipShowTime);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 226), adRewardInfo.rewardTime);
        if (!(adRewardInfo.showLandingPage == 0)) {
            JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 92), adRewardInfo.showLandingPage);
        }
        if (adRewardInfo.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 109), adRewardInfo.rewardVideoEndCardSwitch);
        }
        if (adRewardInfo.recommendAggregateSwitch) {
            JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 116), adRewardInfo.recommendAggregateSwitch);
        }
        JsonUtils.putModel(json, TextDecoder.decodeText(new byte[]{}, 254), adRewardInfo.callBackStrategyInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 177), adRewardInfo.rewardFraudVerifyInfo);
        return json;
    }
}
