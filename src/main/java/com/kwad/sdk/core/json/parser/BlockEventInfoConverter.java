/*
 * Reads and writes a BlockEventInfo (block duration, repeat count, foreground flag, stack trace
 * and timestamp) between the model and a JSONObject. readFields fills the model from the object
 * and leaves the model untouched when the object is null. writeFields adds keys to the given
 * object, or to a new one if none is given, and leaves out most default values.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent.BlockEventInfo;
import com.kwad.sdk.utils.JsonHelper;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class BlockEventInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((BlockEventInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((BlockEventInfo) jsonModel, jSONObject);
    }

    private static void readFields(BlockEventInfo blockEventInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        blockEventInfo.blockDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 246));
        // When the key is missing, the fallback count is parsed from a decoded string on every
        // call; a non-numeric result would make the Integer constructor throw
        // NumberFormatException.
        blockEventInfo.repeatCount = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 96), new Integer(SecondaryStringDecoder.decodeString(new byte[0], 171)).intValue());
        blockEventInfo.isForeground = jSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 34));
        blockEventInfo.stackTrace = jSONObject.optString(StringDecoder.decodeString(new byte[0], 199));
        // optString returns the text "null" for a JSON null value, so this maps it to an empty
        // string; a stored literal "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(blockEventInfo.stackTrace)) {
            blockEventInfo.stackTrace = "";
        }
        blockEventInfo.timestamp = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[0], 77));
    }

    private static JSONObject writeFields(BlockEventInfo blockEventInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (blockEventInfo.blockDuration != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 151), blockEventInfo.blockDuration);
        }
        // repeatCount is written even when it is 0, unlike the other fields, so the fallback in
        // readFields only comes into play for objects that never had the key.
        JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 7), blockEventInfo.repeatCount);
        // A false flag is omitted and reads back as false through optBoolean.
        if (blockEventInfo.isForeground) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 225), blockEventInfo.isForeground);
        }
        String stackTrace = blockEventInfo.stackTrace;
        if (stackTrace != null && !stackTrace.equals("")) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 154), blockEventInfo.stackTrace);
        }
        if (blockEventInfo.timestamp != 0) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 55), blockEventInfo.timestamp);
        }
        return jSONObject;
    }
}
