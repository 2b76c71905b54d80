/*
 * Converts an AdInfo.AdConversionInfo.DeeplinkItemInfo to and from JSON, covering two integer
 * lists and a URL string. Each parseJson call replaces both lists with fresh ArrayLists, so
 * earlier contents are discarded even when the arrays are missing. toJson always writes both lists
 * but writes the URL only when it is non-empty.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscator.strings.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import obfuscator.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = (AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel;
        if (jSONObject == null) {
            return;
        }
        // The list is created before the lookup, so the field is an empty list rather than null
        // when the array is absent.
        deeplinkItemInfo.sceneConf = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(SecondaryStringDecoder.decodeString(new byte[]{}, 232));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to Integer, so the array must hold JSON integers. Any other
                // element type, such as a string, a JSON null or a number stored as Long, makes
                // the cast throw ClassCastException.
                deeplinkItemInfo.sceneConf.add((Integer) optJSONArray.opt(i));
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 146));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                deeplinkItemInfo.areaConf.add((Integer) optJSONArray2.opt(i2));
            }
        }
        deeplinkItemInfo.url = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 123));
        // The text "null" from a JSON null value becomes "", the same as a missing key.
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = (AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the URL, the lists get no emptiness check, so an empty list is still passed to
        // putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 114), deeplinkItemInfo.sceneConf);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), deeplinkItemInfo.areaConf);
        String url = deeplinkItemInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 159), deeplinkItemInfo.url);
        }
        return jSONObject;
    }
}
