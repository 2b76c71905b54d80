/*
 * Converts a FraudDataInfo's boolean flag and integer code to and from a JSONObject. Reading uses
 * the defaults false and 0 for absent keys. Writing emits each field only when it differs from
 * that default, so a cleared flag or a zero code never appears in the output.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class FraudDataInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo = (RewardFraudVerifyRespInfo.FraudDataInfo) jsonModel;
        // With no object to read, the existing flag and code stay unchanged.
        if (jsonObject == null) {
            return;
        }
        fraudDataInfo.fraud = jsonObject.optBoolean(ByteStringDecoder.decodeBytes(new byte[]{}, 135));
        fraudDataInfo.code = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 237));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo = (RewardFraudVerifyRespInfo.FraudDataInfo) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written, and false is restored on read by optBoolean's default.
        if (fraudDataInfo.fraud) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 70), fraudDataInfo.fraud);
        }
        if (fraudDataInfo.code != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 147), fraudDataInfo.code);
        }
        return jsonObject;
    }
}
