/*
 * Maps the two boolean switches of a StatusInfo.NativeAdStyleControl, enableShake and
 * enableRotate, between the model and JSON. Reading takes both from optBoolean, and writing adds a
 * key only for a switch that is true.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class NativeAdStyleControlParser implements JsonParser2 {
    private static void readFrom(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false for a missing key; it also accepts the strings true and false,
        // ignoring case.
        nativeAdStyleControl.enableShake = jSONObject.optBoolean(SecondaryStringDecoder.decodeString(new byte[0], 150));
        nativeAdStyleControl.enableRotate = jSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 103));
    }

    private static JSONObject writeTo(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false switch leaves no key at all, so with both switches off the returned object gains
        // no entries from this method.
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 73), nativeAdStyleControl.enableShake);
        }
        if (nativeAdStyleControl.enableRotate) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 229), nativeAdStyleControl.enableRotate);
        }
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
    }
}
