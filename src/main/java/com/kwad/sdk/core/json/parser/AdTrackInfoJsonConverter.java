/*
 * Converts an AdInfo.AdTrackInfo model, made of an integer type and a list of URL strings, to and
 * from a JSON object. The public methods cast the generic model and delegate to private static
 * helpers that use runtime-decoded keys. Parsing replaces the URL list with a new one filled from
 * a JSON array. Serializing writes the type only when it is non-zero and writes the list every
 * time.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decoder.StringDecoder;

import java.util.ArrayList;

import text.protect.runtime.decode.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoJsonConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdTrackInfo((AdInfo.AdTrackInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonAdTrackInfo((AdInfo.AdTrackInfo) jsonModel, jSONObject);
    }

    private static void parseAdTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adTrackInfo.type = jSONObject.optInt(TextDecoder.decodeString(new byte[]{}, 222));
        // The list is created before the array is read, so a missing or non-array value leaves an
        // empty list rather than null or the old list.
        adTrackInfo.urls = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(TextDecoder.decodeString(new byte[]{}, 26));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements are added in array order. Any element that is not a String, including a
                // JSON null, makes the cast throw ClassCastException.
                adTrackInfo.urls.add((String) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject toJsonAdTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero type is omitted because optInt already returns 0 for a missing key.
        if (adTrackInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 19), adTrackInfo.type);
        }
        // The list is passed to putValue unconditionally, even when it is empty.
        JsonUtils.putValue(jSONObject, TextDecoder.decodeString(new byte[]{}, 229), adTrackInfo.urls);
        return jSONObject;
    }
}
