/*
 * Maps AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo to and from JSON, covering two long values,
 * one int and three strings. parseJson reads numbers with optLong or optInt (0 when absent) and
 * strings with optString, replacing the text "null" with "". toJson writes a field only when it
 * differs from those defaults, so a parsed-then-serialized object keeps only the keys that carried
 * information. Null JSON makes parseJson return without changes, and toJson creates an object only
 * when given none.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public final class PlayDetailTopToolBarInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo = (AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel;
        if (jSONObject == null) {
            return;
        }
        // optLong keeps the full 64-bit range, so a value such as 3000000000 fits in the long
        // field, which an int could not hold.
        detailTopToolBarInfo.callButtonShowTime = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[]{}, 152));
        detailTopToolBarInfo.callButtonDescription = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 138));
        // A JSON null arrives as the text "null" and is cleared so that it matches a missing key.
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
            detailTopToolBarInfo.callButtonDescription = "";
        }
        detailTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 66));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
            detailTopToolBarInfo.rewardIconUrl = "";
        }
        detailTopToolBarInfo.rewardCallDescription = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
            detailTopToolBarInfo.rewardCallDescription = "";
        }
        // style is read with optInt, so a fractional number is truncated; for example, 2.7 gives
        // 2.
        detailTopToolBarInfo.style = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 123));
        detailTopToolBarInfo.maxTimeOut = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[]{}, 132));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo = (AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero means unset: a show time of 0 is omitted and reads back as 0.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 83), detailTopToolBarInfo.callButtonShowTime);
        }
        String callButtonDescription = detailTopToolBarInfo.callButtonDescription;
        // Null and empty descriptions are skipped, matching the "" that parseJson assigns for
        // absent or null keys.
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 224), detailTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = detailTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 239), detailTopToolBarInfo.rewardIconUrl);
        }
        String rewardCallDescription = detailTopToolBarInfo.rewardCallDescription;
        if (rewardCallDescription != null && !rewardCallDescription.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 154), detailTopToolBarInfo.rewardCallDescription);
        }
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 169), detailTopToolBarInfo.style);
        }
        // The check is done on the long value, so any non-zero timeout is written, including
        // values beyond the int range.
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 16), detailTopToolBarInfo.maxTimeOut);
        }
        return jSONObject;
    }
}
