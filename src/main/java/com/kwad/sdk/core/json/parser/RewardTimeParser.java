/*
 * Reads and writes the reward time integer of a RewardTimeData in a JSONObject, with 0 as the
 * unset value on both paths.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.RewardTimeData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class RewardTimeParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        RewardTimeData rewardTimeData = (RewardTimeData) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // optInt truncates a value such as 15.9 to 15, and a missing key gives 0.
        rewardTimeData.rewardTime = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 108));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        RewardTimeData rewardTimeData = (RewardTimeData) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A reward time of 0 produces no key.
        if (rewardTimeData.rewardTime != 0) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 71), rewardTimeData.rewardTime);
        }
        return jsonObject;
    }
}
