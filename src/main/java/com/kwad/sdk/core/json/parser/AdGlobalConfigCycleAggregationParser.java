/*
 * Copies a cycle-aggregation switch and interval between a JSONObject and an
 * AdGlobalConfigInfo.CycleAggregationInfo model. parseJson reads both fields, and toJson writes
 * back only the ones that differ from their defaults. Each key comes from a decoder call at the
 * point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public final class AdGlobalConfigCycleAggregationParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast runs before the null check, so a model of another type throws
        // ClassCastException even when the JSON is null.
        AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo = (AdGlobalConfigInfo.CycleAggregationInfo) jsonModel;
        if (jSONObject == null) {
            return;
        }
        // optBoolean and optInt fall back to false and 0 when a key is missing, and these are also
        // the values toJson skips.
        cycleAggregationInfo.cycleAggregationSwitch = jSONObject.optBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 202));
        cycleAggregationInfo.cycleAggregationInterval = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 34));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo = (AdGlobalConfigInfo.CycleAggregationInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // false is left out of the output, so parsing the result back gives false again through
        // the optBoolean default.
        if (cycleAggregationInfo.cycleAggregationSwitch) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 166), cycleAggregationInfo.cycleAggregationSwitch);
        }
        // An interval of 0 is omitted; for example, 30 is written but 0 produces no entry.
        if (cycleAggregationInfo.cycleAggregationInterval != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 17), cycleAggregationInfo.cycleAggregationInterval);
        }
        return jSONObject;
    }
}
