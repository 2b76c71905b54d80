/*
 * Converts an AdViewConfig to and from a JSONObject holding its two integer fields, styleType and
 * layoutType, with each key name produced at runtime by a string decoder call.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.components.ad.display.view.config.model.AdViewConfig;
import com.kwad.sdk.utils.JsonHelper;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class AdViewConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the caller passes any other model type; toJson
        // below casts the same way.
        readFields((AdViewConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdViewConfig) jsonModel, jSONObject);
    }

    private static void readFields(AdViewConfig adViewConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, so an absent field reads back as 0.
        adViewConfig.styleType = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 248));
        adViewConfig.layoutType = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 161));
    }

    private static JSONObject writeFields(AdViewConfig adViewConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are left out of the output, and because readFields turns a missing key back
        // into 0, a styleType of 0 still comes back as 0 after a write and a read.
        if (adViewConfig.styleType != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 83), adViewConfig.styleType);
        }
        if (adViewConfig.layoutType != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 47), adViewConfig.layoutType);
        }
        return jSONObject;
    }
}
