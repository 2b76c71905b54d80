/*
 * Converts an AdInfo.UnDownloadConf, whose only content is a nested UnDownloadRegionConf, to and
 * from JSON. Reading hands the nested object to that model's own parseJson, and writing goes
 * through JsonHelper.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class UnDownloadConfConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.UnDownloadConf) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.UnDownloadConf) jsonModel, jSONObject);
    }

    private static void readFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new region config replaces any previous one on each parse, before the lookup, so the
        // field is set even when the nested key is missing and optJSONObject yields null.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[0], 190)));
    }

    private static JSONObject writeFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested model is written without a null or default check.
        JsonHelper.putJsonModel(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 9), unDownloadConf.unDownloadRegionConf);
        return jSONObject;
    }
}
