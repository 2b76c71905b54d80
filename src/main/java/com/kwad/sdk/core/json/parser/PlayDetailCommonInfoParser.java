/*
 * Reads and writes three integer settings of AdStyleInfo.PlayDetailInfo.DetailCommonInfo.
 * parseJson uses optInt, so a missing key gives 0. toJson writes each value only when it is
 * non-zero, so 0 and absence are interchangeable across a round trip. toJson fills and returns the
 * JSONObject it is given, or a new one when it is given null.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public final class PlayDetailCommonInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo = (AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel;
        // Null input leaves the model's current values untouched rather than resetting them to 0.
        if (jSONObject == null) {
            return;
        }
        detailCommonInfo.middleEndcardShowTime = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 193));
        detailCommonInfo.rewardFullClickSwitch = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 25));
        detailCommonInfo.rewardInteractionType = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 55));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo = (AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, a show time of 5, a switch of 0 and a type of 1 produce two entries, and
        // the switch reads back as 0 through optInt.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 251), detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 133), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 54), detailCommonInfo.rewardInteractionType);
        }
        return jSONObject;
    }
}
