/*
 * Converts a ThreadTaskConfig, made up of a sample rate, a report count and an interval, to and
 * from a JSONObject; missing keys read as 0 and only non-zero values are written.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadTaskConfig;
import com.kwad.sdk.utils.JsonHelper;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ThreadTaskConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Callers must pass a ThreadTaskConfig here; any other JsonModel fails the cast with
        // ClassCastException.
        readFields((ThreadTaskConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ThreadTaskConfig) jsonModel, jSONObject);
    }

    private static void readFields(ThreadTaskConfig threadTaskConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // With a null object the method returns before this point, so the model keeps whatever
        // values it already held.
        threadTaskConfig.sampleRate = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 180));
        threadTaskConfig.reportCount = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 27));
        threadTaskConfig.interval = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 113));
    }

    private static JSONObject writeFields(ThreadTaskConfig threadTaskConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped, so a config with sampleRate 0, reportCount 5 and interval 0
        // adds a single key.
        if (threadTaskConfig.sampleRate != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 92), threadTaskConfig.sampleRate);
        }
        if (threadTaskConfig.reportCount != 0) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 29), threadTaskConfig.reportCount);
        }
        if (threadTaskConfig.interval != 0) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 42), threadTaskConfig.interval);
        }
        return jSONObject;
    }
}
