/*
 * Reads and writes the nested AdInteractionInfo of an AdMatrixInfo.NativeMatrixAdInfo. All inner
 * fields are left to that model's own parseJson and to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class NativeMatrixAdInfoParser implements JsonParser2 {
    private static void readFrom(AdMatrixInfo.NativeMatrixAdInfo nativeMatrixAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // On any non-null source, a new AdInteractionInfo replaces the previous one before
        // parsing. When the nested key is missing, optJSONObject yields null and the nested
        // parseJson gets that null.
        nativeMatrixAdInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        nativeMatrixAdInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 152)));
    }

    private static JSONObject writeTo(AdMatrixInfo.NativeMatrixAdInfo nativeMatrixAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 181), nativeMatrixAdInfo.interactionInfo);
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((AdMatrixInfo.NativeMatrixAdInfo) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((AdMatrixInfo.NativeMatrixAdInfo) jsonModel, jSONObject);
    }
}
