/*
 * Converts a core extra-info model to and from JSON: a name and a URL string, plus start time, end
 * time and duration as longs. Parsing fills each field; when the duration key is absent, duration
 * falls back to a default built from a decoded string. Serializing skips empty strings and zero
 * times but always writes duration.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.extra.model.CoreExtraInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONObject;

public final class CoreInfoJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((CoreExtraInfo) model, json);
    }

    private static void parseFromJson(CoreExtraInfo model1, JSONObject json) {
        if (json == null) {
            return;
        }

        model1.name = json.optString(StringDecoder.decodeString(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(model1.name)) {
            model1.name = "";
        }

        model1.startTime = json.optLong(KeyDecoder.decodeKey(new byte[]{}, 83));

        model1.endTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 204));

        // The fallback comes from parsing a runtime-decoded string as a Long. It is evaluated on
        // every parse with a non-null object, so decoded text that is not a valid long throws
        // NumberFormatException even when the key is present.
        model1.duration = json.optLong(KeyDecoder.decodeKey(new byte[]{}, 30), new Long(StringDecoder.decodeString(new byte[]{}, 218)).longValue());

        model1.url = json.optString(StringDecoder.decodeString(new byte[]{}, 215));
        if (JSONObject.NULL.toString().equals(model1.url)) {
            model1.url = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CoreExtraInfo) model, json);
    }

    private static JSONObject toJson(CoreExtraInfo model2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (model2.name != null && !model2.name.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 236), model2.name);
        }

        // Zero start and end times are left out because an absent key parses back to 0.
        if (model2.startTime != 0L) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 149), model2.startTime);
        }

        if (model2.endTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 130), model2.endTime);
        }

        // Written even when 0. If it were left out, a later parse would return the fallback
        // instead of 0.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 167), model2.duration);

        if (model2.url != null && !model2.url.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 219), model2.url);
        }

        return json;
    }
}
