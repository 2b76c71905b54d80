/*
 * Maps an ArrayConfigItem.ConfigPair, which holds two ints, to and from a JSONObject. parseJson
 * and toJson only cast the model and delegate to the static helpers, so passing any other
 * JsonModel type throws ClassCastException. The keys and fallback numbers come from decode calls
 * rather than literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.ArrayConfigItem;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.decode.StringDecoder;

import guard.strings.runtime.decode.impl.StringDecryptor;

import org.json.JSONObject;

public final class ConfigPairJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseConfigPair((ArrayConfigItem.ConfigPair) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toConfigPairJson((ArrayConfigItem.ConfigPair) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the pair untouched. A missing or non-integer key takes the fallback.
     * That fallback is parsed from a decoded string on every call, so a non-numeric string throws
     * NumberFormatException before optInt runs.
     */
    private static void parseConfigPair(ArrayConfigItem.ConfigPair configPair, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        configPair.firstValue = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 130), new Integer(StringDecryptor.decode(new byte[]{}, 250)).intValue());
        configPair.secondValue = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 75), new Integer(StringDecoder.decode(new byte[]{}, 172)).intValue());
    }

    /**
     * Writes both values unconditionally, zero included. It fills and mutates the caller's object
     * when one is given, and otherwise a fresh one.
     */
    private static JSONObject toConfigPairJson(ArrayConfigItem.ConfigPair configPair, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 181), configPair.firstValue);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 12), configPair.secondValue);
        return jSONObject;
    }
}
