/*
 * Maps a single stack trace line record, one declaring-class string and three boolean flags,
 * between its fields and a JSONObject. Reading copies each value and falls back to the org.json
 * defaults, "" and false, for absent keys. Writing puts only a non-empty class name and the flags
 * that are true, so an all-false record with no class name becomes an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.JavaBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.internal.StringCipher;

import obfuscator.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Converts {@link JavaBackTraceElement} to and from JSON; false and empty values are left out when writing.
 */
public final class JavaBackTraceElementConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JavaBackTraceElement) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JavaBackTraceElement) jsonModel, jSONObject);
    }

    private static void readFields(JavaBackTraceElement javaBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        javaBackTraceElement.mDeclaringClass = jSONObject.optString((StringDecoder.decodeString(new byte[]{}, 74)));
        // optString reports JSON null as the text "null". Folding it to "" keeps the class name
        // non-null and makes writeFields skip it.
        if (JSONObject.NULL.toString().equals(javaBackTraceElement.mDeclaringClass)) {
            javaBackTraceElement.mDeclaringClass = "";
        }
        // optBoolean also accepts the strings "true" and "false", ignoring case; any other value
        // reads as false.
        javaBackTraceElement.mIsTitle = jSONObject.optBoolean((StringCipher.decipher(new byte[]{}, 99)));
        javaBackTraceElement.mIsCausedBy = jSONObject.optBoolean((StringDecoder.decodeString(new byte[]{}, 180)));
        javaBackTraceElement.mIsNative = jSONObject.optBoolean((StringDecoder.decodeString(new byte[]{}, 245)));
    }

    private static JSONObject writeFields(JavaBackTraceElement javaBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String declaringClass = javaBackTraceElement.mDeclaringClass;
        if (declaringClass != null && !declaringClass.equals("")) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 225)), javaBackTraceElement.mDeclaringClass);
        }
        boolean isTitle = javaBackTraceElement.mIsTitle;
        // False flags are omitted, which matches the optBoolean default, so writing and then
        // reading restores the same three flags.
        if (isTitle) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 14)), isTitle);
        }
        boolean isCausedBy = javaBackTraceElement.mIsCausedBy;
        if (isCausedBy) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 208)), isCausedBy);
        }
        boolean isNative = javaBackTraceElement.mIsNative;
        if (isNative) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{}, 28)), isNative);
        }
        return jSONObject;
    }
}
