/*
 * Moves three icon URL strings between a JSONObject and an AdMatrixInfo.CycleAggregateInfo model.
 * parseJson reads each one with optString and turns the text "null" into an empty string. toJson
 * writes each URL only when it is non-null and non-empty, adding it to the caller's object or to a
 * new one.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public final class AdMatrixCycleAggregateParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo = (AdMatrixInfo.CycleAggregateInfo) jsonModel;
        if (jSONObject == null) {
            return;
        }
        cycleAggregateInfo.cutIconUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 37));
        // optString returns the text "null" for a JSON null value. Mapping it to "" keeps the
        // field empty, so a key set to null and a missing key both end as "". A real string "null"
        // is cleared as well.
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
            cycleAggregateInfo.cutIconUrl = "";
        }
        cycleAggregateInfo.refreshIconUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 50));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
            cycleAggregateInfo.refreshIconUrl = "";
        }
        cycleAggregateInfo.convertIconUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 188));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
            cycleAggregateInfo.convertIconUrl = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo = (AdMatrixInfo.CycleAggregateInfo) jsonModel;
        // A passed-in object is filled in place and returned, so callers can merge several models
        // into one JSONObject.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String cutIconUrl = cycleAggregateInfo.cutIconUrl;
        // Null and empty URLs are skipped, which matches the "" that parseJson leaves for absent
        // or null keys.
        if (cutIconUrl != null && !cutIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 204), cycleAggregateInfo.cutIconUrl);
        }
        String refreshIconUrl = cycleAggregateInfo.refreshIconUrl;
        if (refreshIconUrl != null && !refreshIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 89), cycleAggregateInfo.refreshIconUrl);
        }
        String convertIconUrl = cycleAggregateInfo.convertIconUrl;
        if (convertIconUrl != null && !convertIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 42), cycleAggregateInfo.convertIconUrl);
        }
        return jSONObject;
    }
}
