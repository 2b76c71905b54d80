/*
 * Reads and writes the nested NativeAdStyleControl of a StatusInfo.NativeAdRequestInfo. The inner
 * fields are left to that model's own parseJson, and to JsonUtils.putJsonModel when writing.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdRequestInfoParser implements JsonParser2 {
    private static void readFrom(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The nested model is always newly created on a non-null source. If the key is absent or
        // not an object, optJSONObject returns null and that null is what parseJson receives.
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 200)));
    }

    private static JSONObject writeTo(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested model is passed as is, including when it is still null because readFrom was
        // never called with a non-null source.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[0], 195), nativeAdRequestInfo.nativeAdStyleControl);
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
    }
}
