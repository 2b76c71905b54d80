/*
 * Converts an AdGlobalConfigInfo to and from a JSONObject for the JsonParser2 interface. Each
 * public method casts the generic model and forwards it to a static helper. Parsing reads a
 * page-type int and a boolean flag directly, and builds three nested models that each parse their
 * own sub-object. Serializing writes the two scalars only when they differ from their defaults,
 * and hands the nested models to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.keyed.decoder.ByteStringDecoder;

import org.json.JSONObject;

public final class AdGlobalConfigInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException if a model of any other type is passed in.
        parseGlobalFields((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toGlobalJson((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    private static void parseGlobalFields(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        // A null source leaves every field of the model as it was.
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, which is the same 0 that
        // toGlobalJson treats as unset and omits.
        adGlobalConfigInfo.neoPageType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 248));
        // Each nested model is replaced by a fresh instance even when its sub-object is missing.
        // In that case optJSONObject hands null to the nested parseJson, so the outcome depends on
        // that class.
        adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(jsonObject.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 212)));
        adGlobalConfigInfo.cycleAggregationInfo = new AdGlobalConfigInfo.CycleAggregationInfo();
        adGlobalConfigInfo.cycleAggregationInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 175)));
        // optBoolean yields false for a missing key, which matches the value that toGlobalJson
        // skips on output.
        adGlobalConfigInfo.uaidEnable = jsonObject.optBoolean(ByteStringDecoder.decode(new byte[]{}, 247));
        adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 164)));
    }

    private static JSONObject toGlobalJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jsonObject) {
        // With a null target a new object is created; otherwise keys are added to the caller's
        // object, and that same object is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adGlobalConfigInfo.neoPageType != 0) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decode(new byte[]{}, 1), adGlobalConfigInfo.neoPageType);
        }
        // Nested models are passed to putJsonModel without a null check of their own, unlike the
        // scalar fields above and below.
        JsonUtils.putJsonModel(jsonObject, ByteStringDecoder.decode(new byte[]{}, 146), adGlobalConfigInfo.neoScanAggregationSceneInfo);
        JsonUtils.putJsonModel(jsonObject, ByteStringDecoder.decode(new byte[]{}, 138), adGlobalConfigInfo.cycleAggregationInfo);
        if (adGlobalConfigInfo.uaidEnable) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decode(new byte[]{}, 205), adGlobalConfigInfo.uaidEnable);
        }
        JsonUtils.putJsonModel(jsonObject, ByteStringDecoder.decode(new byte[]{}, 239), adGlobalConfigInfo.adVideoPreCacheConfig);
        return jsonObject;
    }
}
