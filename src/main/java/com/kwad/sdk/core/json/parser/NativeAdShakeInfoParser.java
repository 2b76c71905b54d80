/*
 * Maps the two shake settings of an AdInfo.NativeAdShakeInfo, an int acceleration and a boolean
 * enableShake, between the model and JSON. writeTo leaves out default values, so its output holds
 * only the settings that are actually set.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class NativeAdShakeInfoParser implements JsonParser2 {
    private static void readFrom(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // An absent or non-numeric acceleration becomes 0, and an absent enableShake becomes
        // false, through the opt accessors.
        nativeAdShakeInfo.acceleration = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 18));
        nativeAdShakeInfo.enableShake = jSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 193));
    }

    private static JSONObject writeTo(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-default values are written: acceleration 0 with enableShake true yields an
        // object with a single entry.
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 110), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 17), nativeAdShakeInfo.enableShake);
        }
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
    }
}
