/*
 * Reads and writes an AdMatrixInfo.RewardVideoTaskInfo, a template id plus four integer settings,
 * using org.json. parseJson fills the model only when the source is non-null and gives every
 * integer a decoded-string fallback. toJson fills a supplied or new object and drops only a null
 * or empty templateId. Keys come from decoder calls made at each use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.strings.ByteStringDecoder;

import app.guard.text.codec.strings.StringDecoder;

import org.json.JSONObject;

public final class RewardVideoTaskInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo = (AdMatrixInfo.RewardVideoTaskInfo) jsonModel;
        if (jSONObject != null) {
            rewardVideoTaskInfo.templateId = jSONObject.optString(ByteStringDecoder.decodeString(new byte[]{}, 49));
            // Converts the "null" text that optString returns for a JSON null into "", so toJson
            // later skips the field.
            if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
                rewardVideoTaskInfo.templateId = "";
            }
            // Each fallback is a decoded string parsed by new Integer. A missing key, or a
            // non-numeric value such as "abc", therefore yields that parsed number rather than 0.
            // A non-numeric decoded string would throw NumberFormatException.
            rewardVideoTaskInfo.showTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 33), new Integer(StringDecoder.decodeString(new byte[]{}, 65)).intValue());
            rewardVideoTaskInfo.duration = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 51), new Integer(ByteStringDecoder.decodeString(new byte[]{}, 4)).intValue());
            rewardVideoTaskInfo.taskType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 184), new Integer(StringDecoder.decodeString(new byte[]{}, 228)).intValue());
            rewardVideoTaskInfo.thresholdTime = jSONObject.optInt(ByteStringDecoder.decodeString(new byte[]{}, 207), new Integer(StringDecoder.decodeString(new byte[]{}, 136)).intValue());
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo = (AdMatrixInfo.RewardVideoTaskInfo) jsonModel;
        // A null target is replaced by a new object, and whichever object is used is the one
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String templateId = rewardVideoTaskInfo.templateId;
        if (!(templateId == null || templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 222), rewardVideoTaskInfo.templateId);
        }
        // There are no zero checks here: all four integers are handed to putValue whatever their
        // value.
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 172), rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 214), rewardVideoTaskInfo.duration);
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 234), rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 189), rewardVideoTaskInfo.thresholdTime);
        return jSONObject;
    }
}
