/*
 * Reads and writes SdkVersionReporter.SdkVersionInfo, an int flag for whether a class exists plus
 * version and origin strings, against a JSONObject. fillFromJson uses defaults of 0 and an empty
 * string and maps a JSON null to empty. toJson writes only the non-zero or non-empty fields, into
 * the given object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report2.SdkVersionReporter;
import com.kwad.sdk.utils.JsonUtils;
import com.textguard.runtime.decode.StringDecoder;

import textshield.runtime.codec.bytes.decode.StringCipher;

import org.json.JSONObject;

public final class SdkVersionInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((SdkVersionReporter.SdkVersionInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((SdkVersionReporter.SdkVersionInfo) jsonModel, json);
    }

    private static void fillFromJson(SdkVersionReporter.SdkVersionInfo sdkVersionInfo, JSONObject json) {
        // Returning early on null keeps whatever values sdkVersionInfo already held.
        if (json == null) {
            return;
        }
        // classExists is an int, not a boolean; optInt yields 0 when the key is missing or not
        // numeric.
        sdkVersionInfo.classExists = json.optInt(StringDecoder.decodeString(new byte[]{-76, -57}, 74));
        sdkVersionInfo.sdkVersion = json.optString(StringCipher.decode(new byte[]{}, 164));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(sdkVersionInfo.sdkVersion)) {
            sdkVersionInfo.sdkVersion = "";
        }
        sdkVersionInfo.sdkOrigin = json.optString(StringCipher.decode(new byte[]{}, 94));
        // Same JSON-null guard as for the version, applied to the origin string.
        if (JSONObject.NULL.toString().equals(sdkVersionInfo.sdkOrigin)) {
            sdkVersionInfo.sdkOrigin = "";
        }
    }

    private static JSONObject toJson(SdkVersionReporter.SdkVersionInfo sdkVersionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A classExists of 0 is left out, so the output can't tell 0 from absent.
        if (sdkVersionInfo.classExists != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{-98, -19}, 133), sdkVersionInfo.classExists);
        }
        if (sdkVersionInfo.sdkVersion != null && !sdkVersionInfo.sdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{-125, -11}, 94), sdkVersionInfo.sdkVersion);
        }
        if (sdkVersionInfo.sdkOrigin != null && !sdkVersionInfo.sdkOrigin.equals("")) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 114), sdkVersionInfo.sdkOrigin);
        }
        // The result is the passed-in object when one was given, otherwise the newly created one.
        return json;
    }
}
