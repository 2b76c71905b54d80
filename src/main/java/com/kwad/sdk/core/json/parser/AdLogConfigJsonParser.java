/*
 * Moves the five settings of an AdLogConfig (enabled, interval, maxSize, maxCount, debug) between
 * the model and a JSONObject. parseJson and toJson only cast the JsonModel and delegate to
 * readFields and writeFields. Every key and each numeric fallback is a string produced at call
 * time by one of two decoders.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.queue.AdLogConfig;
import com.kwad.sdk.utils.JsonUtils;

import strings.runtime.cipher.text.impl.TextDecoder;

import org.json.JSONObject;

public final class AdLogConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdLogConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdLogConfig) jsonModel, json);
    }

    private static void readFields(AdLogConfig adLogConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        adLogConfig.enabled = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 246));
        // The fallback for a missing or non-numeric interval is parsed from a decoded string on
        // each call with new Integer, so a string that is not a valid integer throws
        // NumberFormatException here instead of giving a default.
        adLogConfig.interval = json.optInt(StringDecoder.decodeString(new byte[]{}, 46), new Integer(StringDecoder.decodeString(new byte[]{}, 156)).intValue());
        // maxSize follows the same pattern with optLong and a decoded string parsed by new Long.
        adLogConfig.maxSize = json.optLong(TextDecoder.decode(new byte[]{}, 10), new Long(TextDecoder.decode(new byte[]{}, 124)).longValue());
        adLogConfig.maxCount = json.optInt(TextDecoder.decode(new byte[]{}, 148), new Integer(StringDecoder.decodeString(new byte[]{}, 10)).intValue());
        adLogConfig.debug = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 59));
    }

    private static JSONObject writeFields(AdLogConfig adLogConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean enabled = adLogConfig.enabled;
        // The two flags are written only when true; an absent key is what optBoolean turns into
        // false.
        if (enabled) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 95), enabled);
        }
        // The three numeric settings are written every time, even when zero, unlike the flags.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 11), adLogConfig.interval);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 74), adLogConfig.maxSize);
        JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 62), adLogConfig.maxCount);
        boolean debug = adLogConfig.debug;
        if (debug) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 202), debug);
        }
        return json;
    }
}
