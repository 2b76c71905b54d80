/*
 * Serialises an AdMaterialInfo: its material type, videoVoice flag, a list of MaterialFeature
 * entries and a derivative material type. Reading builds a fresh feature list and lets each
 * MaterialFeature parse its own array element, so nested parsing is left to that model's
 * parseJson. Writing passes the whole list to JsonUtils.putValue in one call.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import strings.runtime.cipher.text.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMaterialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMaterialInfo) jsonModel, json);
    }

    private static void readFields(AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The materialType fallback is a decoded string parsed by new Integer, and the videoVoice
        // fallback is a decoded string passed to new Boolean, which gives true only for a
        // case-insensitive "true".
        adMaterialInfo.materialType = json.optInt(StringDecoder.decodeString(new byte[]{}, 94), new Integer(StringDecoder.decodeString(new byte[]{ -32}, 185)).intValue());
        adMaterialInfo.videoVoice = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 228), new Boolean(TextDecoder.decode(new byte[]{}, 17)).booleanValue());
        // The list is replaced with a new empty one before the array is read, so a missing or
        // non-array key leaves an empty list rather than null or the previous contents.
        adMaterialInfo.materialFeatureList = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 178));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                MaterialFeature materialFeature = new MaterialFeature();
                // optJSONObject hands parseJson null for any element that is not a JSON object,
                // and the loop adds the feature without checking.
                materialFeature.parseJson(jsonArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
        // derivativeMaterialType uses optInt's plain default of 0.
        adMaterialInfo.derivativeMaterialType = json.optInt(StringDecoder.decodeString(new byte[]{}, 255));
    }

    private static JSONObject writeFields(AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // materialType, videoVoice and the feature list are written even at zero, false or empty;
        // only derivativeMaterialType is skipped at zero.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 8), adMaterialInfo.materialType);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 12), adMaterialInfo.videoVoice);
        JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 110), adMaterialInfo.materialFeatureList);
        int derivativeMaterialType = adMaterialInfo.derivativeMaterialType;
        if (derivativeMaterialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 244), derivativeMaterialType);
        }
        return json;
    }
}
