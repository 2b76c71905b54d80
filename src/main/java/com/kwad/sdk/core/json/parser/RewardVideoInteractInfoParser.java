/*
 * Copies a reward-video interaction model (AdMatrixInfo.RewardVideoInteractInfo) to and from
 * org.json objects. parseJson reads each field with the opt getters, so missing or mistyped keys
 * fall back to defaults instead of throwing. It then hands the nested style sub-object to a
 * freshly created StyleInfo. toJson writes into the given object or a new one, leaving out empty
 * strings and a zero style, while the five timing and limit integers get no zero check. Every key
 * is produced at the moment of use by a StringDecoder or ByteStringDecoder call.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.strings.ByteStringDecoder;

import app.guard.text.codec.strings.StringDecoder;

import org.json.JSONObject;

public final class RewardVideoInteractInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel is passed, so callers must
        // pair this parser with the matching model type.
        AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo = (AdMatrixInfo.RewardVideoInteractInfo) jsonModel;
        // A null source leaves every field of the model as it was; no defaults are applied in that
        // case.
        if (jSONObject != null) {
            rewardVideoInteractInfo.templateId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 2));
            // optString turns a JSON null value into the text "null", and this step maps it, along
            // with a literal "null" string, to "". For example, a null value under the template
            // key gives templateId "", which toJson later skips.
            if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
                rewardVideoInteractInfo.templateId = "";
            }
            // The fallback for a missing or non-numeric value is itself a decoded string parsed by
            // the Integer constructor. It is evaluated on every call, and a non-numeric decoded
            // result would throw NumberFormatException before optInt runs.
            rewardVideoInteractInfo.showTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 252), new Integer(StringDecoder.decodeString(new byte[]{}, 141)).intValue());
            rewardVideoInteractInfo.duration = jSONObject.optInt(ByteStringDecoder.decodeString(new byte[]{}, 225), new Integer(ByteStringDecoder.decodeString(new byte[]{}, 175)).intValue());
            rewardVideoInteractInfo.rewardTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 106), new Integer(ByteStringDecoder.decodeString(new byte[]{}, 62)).intValue());
            rewardVideoInteractInfo.intervalShow = jSONObject.optInt(ByteStringDecoder.decodeString(new byte[]{}, 136), new Integer(ByteStringDecoder.decodeString(new byte[]{}, 9)).intValue());
            rewardVideoInteractInfo.dayMaxLimit = jSONObject.optInt(ByteStringDecoder.decodeString(new byte[]{}, 90), new Integer(StringDecoder.decodeString(new byte[]{}, 211)).intValue());
            // With no explicit fallback, optInt yields 0 when the key is missing, and toJson
            // treats that 0 as unset.
            rewardVideoInteractInfo.style = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 162));
            rewardVideoInteractInfo.successfulMsg = jSONObject.optString(ByteStringDecoder.decodeString(new byte[]{}, 234));
            if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
                rewardVideoInteractInfo.successfulMsg = "";
            }
            rewardVideoInteractInfo.errorMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 156));
            if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
                rewardVideoInteractInfo.errorMsg = "";
            }
            // A new StyleInfo replaces any earlier one on every parse, even when the nested object
            // is absent and optJSONObject returns null.
            rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
            rewardVideoInteractInfo.styleInfo.parseJson(jSONObject.optJSONObject(ByteStringDecoder.decodeString(new byte[]{}, 42)));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo = (AdMatrixInfo.RewardVideoInteractInfo) jsonModel;
        // A null target gets a fresh JSONObject; otherwise fields are added to the caller's
        // object, and that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String templateId = rewardVideoInteractInfo.templateId;
        if (!(templateId == null || templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 147), rewardVideoInteractInfo.templateId);
        }
        // Unlike the string fields and style, these five integers are passed to putValue without a
        // zero check.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 68), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 4), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 165), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 49), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 211), rewardVideoInteractInfo.dayMaxLimit);
        // style is skipped at 0, the same value parseJson assigns when its key is absent.
        if (rewardVideoInteractInfo.style != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 58), rewardVideoInteractInfo.style);
        }
        String successfulMsg = rewardVideoInteractInfo.successfulMsg;
        if (!(successfulMsg == null || successfulMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 17), rewardVideoInteractInfo.successfulMsg);
        }
        String errorMsg = rewardVideoInteractInfo.errorMsg;
        if (!(errorMsg == null || errorMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 31), rewardVideoInteractInfo.errorMsg);
        }
        // styleInfo is passed to putModel unconditionally, so what happens when it is null is
        // decided inside JsonUtils.
        JsonUtils.putModel(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 137), rewardVideoInteractInfo.styleInfo);
        return jSONObject;
    }
}
