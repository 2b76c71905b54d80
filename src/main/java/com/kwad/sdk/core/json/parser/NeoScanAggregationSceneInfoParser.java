/*
 * Carries the six settings of an AdGlobalConfigInfo.NeoScanAggregationSceneInfo, four booleans and
 * two int times, between the model and JSON. readFrom overwrites every field from the opt
 * accessors whenever the source is non-null. writeTo emits each field only when it differs from
 * false or 0, in the same field order as readFrom.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class NeoScanAggregationSceneInfoParser implements JsonParser2 {
    private static void readFrom(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        // A null input returns before any assignment, so existing values survive. A non-null but
        // empty object, by contrast, resets all six fields to false or 0.
        if (jSONObject == null) {
            return;
        }
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 6));
        // The time values come from optInt, which also accepts numeric strings and truncates
        // fractions; for example, 3.7 reads as 3.
        neoScanAggregationSceneInfo.neoCountDownTime = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 212));
        neoScanAggregationSceneInfo.noActionStopCountDown = jSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 96));
        neoScanAggregationSceneInfo.noActionTime = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 71));
        neoScanAggregationSceneInfo.guidSwipezShowMore = jSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 94));
        neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(SecondaryStringDecoder.decodeString(new byte[0], 241));
    }

    private static JSONObject writeTo(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 20), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        // A zero neoCountDownTime or noActionTime is not written. For example, values 5 and 0
        // produce only the first of those two keys.
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 186), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 144), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 111), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 99), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        // With every flag false and both times at 0, the returned object gains no entries from
        // this method.
        if (neoScanAggregationSceneInfo.mute) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 178), neoScanAggregationSceneInfo.mute);
        }
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }
}
