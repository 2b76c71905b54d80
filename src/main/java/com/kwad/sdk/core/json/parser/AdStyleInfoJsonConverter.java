/*
 * Converts an AdStyleInfo model to and from a JSON object. The public methods cast the generic
 * model and delegate to private static helpers that use runtime-decoded keys. Parsing gives five
 * nested sub-models fresh instances and has each parse its own sub-object. It also reads one
 * string and one boolean. Serializing writes the sub-models through JsonUtils.putModel and writes
 * the string and boolean only when they are non-empty or true.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decoder.StringDecoder;

import text.protect.runtime.decode.impl.TextDecoder;

import org.json.JSONObject;

public final class AdStyleInfoJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdStyleInfo((AdStyleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonAdStyleInfo((AdStyleInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves every field of the model as it was; otherwise all fields below are
     * reassigned.
     */
    private static void parseAdStyleInfo(AdStyleInfo adStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each sub-model is recreated before parsing, so data from an earlier parse never carries
        // over. A missing sub-object reaches its parseJson as null.
        adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        adStyleInfo.playDetailInfo.parseJson(jSONObject.optJSONObject(TextDecoder.decodeString(new byte[]{}, 126)));
        adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        adStyleInfo.playEndInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 121)));
        adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        adStyleInfo.feedAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 120)));
        adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        adStyleInfo.adBrowseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 5)));
        adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        adStyleInfo.extraDisplayInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 250)));
        // optString gives "" for a missing key and the text "null" for a JSON null value. The
        // check below turns that "null" into "", so {"k": null} and a missing key both end as "".
        // A real string "null" is cleared the same way.
        adStyleInfo.playableExtraData = jSONObject.optString(TextDecoder.decodeString(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
            adStyleInfo.playableExtraData = "";
        }
        adStyleInfo.slideClick = jSONObject.optBoolean(TextDecoder.decodeString(new byte[]{}, 155));
    }

    private static JSONObject toJsonAdStyleInfo(AdStyleInfo adStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, TextDecoder.decodeString(new byte[]{}, 222), adStyleInfo.playDetailInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 157), adStyleInfo.playEndInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 135), adStyleInfo.feedAdInfo);
        JsonUtils.putModel(jSONObject, TextDecoder.decodeString(new byte[]{}, 183), adStyleInfo.adBrowseInfo);
        JsonUtils.putModel(jSONObject, TextDecoder.decodeString(new byte[]{}, 190), adStyleInfo.extraDisplayInfo);
        // Null and empty strings are both omitted, so an empty value does not appear as a key in
        // the output.
        if (adStyleInfo.playableExtraData != null && !adStyleInfo.playableExtraData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 226), adStyleInfo.playableExtraData);
        }
        // Only true is written; false is left out because a missing key parses back as false.
        if (adStyleInfo.slideClick) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 74), adStyleInfo.slideClick);
        }
        return jSONObject;
    }
}
