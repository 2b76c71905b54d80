/*
 * Reads and writes the nested shake settings of an AdInfo.NativeAdInfo. The inner fields are
 * handled by the NativeAdShakeInfo model's own parseJson and by JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdInfoParser implements JsonParser2 {
    private static void readFrom(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh NativeAdShakeInfo replaces any existing one whenever the source is non-null,
        // even if the nested key is missing; optJSONObject then hands null to parseJson.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 106)));
    }

    private static JSONObject writeTo(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[0], 47), nativeAdInfo.shakeInfo);
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((AdInfo.NativeAdInfo) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((AdInfo.NativeAdInfo) jsonModel, jSONObject);
    }
}
