/*
 * Converts a TrackingReporter.FilterConfig to and from JSON, where its only field is a list of
 * keyword strings stored as a JSON array.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommercialEventInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((com.kwad.sdk.commercial.filter.TrackingReporter.FilterConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.sdk.commercial.filter.TrackingReporter.FilterConfig) jsonModel, jSONObject);
    }

    private static void readFields(com.kwad.sdk.commercial.filter.TrackingReporter.FilterConfig filterConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced on every parse, so a missing or non-array key leaves an empty list
        // rather than null or the previous keywords.
        filterConfig.keywords = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(SecondaryStringDecoder.decodeString(new byte[0], 178));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String; a number, a nested object or a JSON null element
                // would throw ClassCastException and stop the parse partway through.
                filterConfig.keywords.add((String) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.commercial.filter.TrackingReporter.FilterConfig filterConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the other fields in these converters, the keywords are written without any empty
        // or null check.
        JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 161), filterConfig.keywords);
        return jSONObject;
    }
}
