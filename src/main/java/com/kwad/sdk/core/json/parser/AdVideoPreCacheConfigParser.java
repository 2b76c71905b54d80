/*
 * Reads and writes AdVideoPreCacheConfig's cache size and continue-loading flag as JSON. Unlike
 * the sibling parsers, the size has its own fallback on read and is always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        parseFields((AdVideoPreCacheConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdVideoPreCacheConfig) jsonModel, jSONObject);
    }

    private static void parseFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jSONObject) {
        // A null source leaves both fields as they were.
        if (jSONObject == null) {
            return;
        }
        // When the size key is missing or not numeric, the fallback is the helper's string parsed
        // as a decimal int. new Integer throws NumberFormatException if that string is not a whole
        // number.
        adVideoPreCacheConfig.adVideoPreCacheSize = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 124), new Integer(oO0Ooo.oO0Ooo(new byte[]{}, 14)).intValue());
        // optBoolean gives false when the key is missing or holds neither a boolean nor the text
        // "true" or "false".
        adVideoPreCacheConfig.continueLoadingAll = jSONObject.optBoolean(oO0Ooo.oO0Ooo(new byte[]{}, 2));
    }

    private static JSONObject toJsonFields(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The size is written even when it is 0, so the output always holds it.
        JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 52), adVideoPreCacheConfig.adVideoPreCacheSize);
        // A false flag is left out, which matches optBoolean's default on read.
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 168), adVideoPreCacheConfig.continueLoadingAll);
        }
        return jSONObject;
    }
}
