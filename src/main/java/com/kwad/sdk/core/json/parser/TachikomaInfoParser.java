/*
 * Reads and writes the single int field value of TachikomaInfo. parseJson reads it with optInt,
 * defaulting to 0, and returns early on null JSON. toJson writes it only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.components.core.webview.tachikoma.data.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        TachikomaInfo tachikomaInfo = (TachikomaInfo) jsonModel;
        if (jSONObject == null) {
            return;
        }
        // An absent or non-numeric entry yields 0.
        tachikomaInfo.value = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 0));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        TachikomaInfo tachikomaInfo = (TachikomaInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is left out, so value 3 gives one entry, while 0 gives an empty object when none
        // was passed in.
        if (tachikomaInfo.value != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 56), tachikomaInfo.value);
        }
        return jSONObject;
    }
}
