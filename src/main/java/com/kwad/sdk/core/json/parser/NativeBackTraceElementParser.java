/*
 * Serializes a crash NativeBackTraceElement, whose two string fields, mBuildId and mPc, are
 * carried as JSON strings. readFrom turns the literal text null into an empty string, and writeTo
 * skips null or empty strings. As a result, an empty field and a missing key are treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.message.NativeBackTraceElement;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class NativeBackTraceElementParser implements JsonParser2 {
    private static void readFrom(NativeBackTraceElement nativeBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns an empty string for a missing key. An explicit JSON null, or the
        // string value null, comes back as the text "null", and comparing it with
        // JSONObject.NULL.toString() maps it to "".
        nativeBackTraceElement.mBuildId = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[0], 243));
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mBuildId)) {
            nativeBackTraceElement.mBuildId = "";
        }
        nativeBackTraceElement.mPc = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[0], 165));
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mPc)) {
            nativeBackTraceElement.mPc = "";
        }
    }

    private static JSONObject writeTo(NativeBackTraceElement nativeBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String buildId = nativeBackTraceElement.mBuildId;
        // Both null and "" are left out, so a field read from a missing key writes nothing back.
        if (buildId != null && !buildId.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 186), nativeBackTraceElement.mBuildId);
        }
        String pc = nativeBackTraceElement.mPc;
        if (pc != null && !pc.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 104), nativeBackTraceElement.mPc);
        }
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((NativeBackTraceElement) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((NativeBackTraceElement) jsonModel, jSONObject);
    }
}
