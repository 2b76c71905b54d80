/*
 * Converts an AdMatrixInfo.RewardWebTaskCloseInfo between its fields and a JSON object that holds
 * a template id and a card-type integer. parseJson reads both with the opt getters and does
 * nothing for a null source. toJson writes into the given or a new object and leaves out default
 * values.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.strings.ByteStringDecoder;

import app.guard.text.codec.strings.StringDecoder;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo = (AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel;
        if (jSONObject != null) {
            rewardWebTaskCloseInfo.templateId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 132));
            // The text "null" that optString gives for a JSON null value becomes "".
            if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
                rewardWebTaskCloseInfo.templateId = "";
            }
            // A missing or non-integer value leaves webConfirmCardType at 0.
            rewardWebTaskCloseInfo.webConfirmCardType = jSONObject.optInt(ByteStringDecoder.decodeString(new byte[]{}, 150));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo = (AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String templateId = rewardWebTaskCloseInfo.templateId;
        if (!(templateId == null || templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 201), rewardWebTaskCloseInfo.templateId);
        }
        // 0 is treated as unset and is not written, so a card type of 0 cannot be told apart from
        // an absent key in the output.
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return jSONObject;
    }
}
