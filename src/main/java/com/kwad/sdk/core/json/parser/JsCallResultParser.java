/*
 * Converts a JsBridgeHandler.JsCallResult to and from a JSONObject for the JsonParser2 interface.
 * parseJson and toJson cast the generic JsonModel and hand it to the private readFrom and writeTo
 * helpers. Reading copies two ints, a long and a boolean, each under a key produced by a decoder
 * call. Writing emits only the fields that differ from their Java default, so zero codes and a
 * false flag add no key.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class JsCallResultParser implements JsonParser2 {
    private static void readFrom(JsBridgeHandler.JsCallResult jsCallResult, JSONObject jSONObject) {
        // A null source returns before any assignment, so the result keeps whatever values it
        // already had instead of being reset.
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 when the key is absent or not numeric, so a missing errorCode reads the
        // same as an explicit zero.
        jsCallResult.errorCode = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 164));
        jsCallResult.extraCode = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 183));
        jsCallResult.extraValue = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 79));
        jsCallResult.extraFlag = jSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 155));
    }

    private static JSONObject writeTo(JsBridgeHandler.JsCallResult jsCallResult, JSONObject jSONObject) {
        // A null target gets a new object; otherwise the caller's object is the one passed to
        // JsonUtils.putValue and returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is skipped: errorCode 0 produces no entry, while errorCode 5 adds one.
        if (jsCallResult.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 212), jsCallResult.errorCode);
        }
        if (jsCallResult.extraCode != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 130), jsCallResult.extraCode);
        }
        if (jsCallResult.extraValue != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 80), jsCallResult.extraValue);
        }
        if (jsCallResult.extraFlag) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 124), jsCallResult.extraFlag);
        }
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((JsBridgeHandler.JsCallResult) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((JsBridgeHandler.JsCallResult) jsonModel, jSONObject);
    }
}
