/*
 * Converts a package-info model to and from JSON: six string fields (package name, md5, file path,
 * package URL, version, app name), two integers and a boolean. Parsing copies every field out of
 * the object and maps JSON null text to empty. Serializing writes a field only when it differs
 * from what parsing gives for an absent key, so empty strings, zeros and false are left out. Keys
 * come from runtime decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.download.info.ApkInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONObject;

public final class AppPackageJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((ApkInfo) model, json);
    }

    /**
     * With a null object the model keeps its earlier values. Otherwise every field is overwritten,
     * so a key missing from the object clears its field to "", 0 or false.
     */
    private static void parseFromJson(ApkInfo apkInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        apkInfo.packageName = json.optString(KeyDecoder.decodeKey(new byte[]{}, 120));
        // For a JSON null, optString returns the four-letter text "null". This check and the
        // matching ones below replace it with "", and a genuine string "null" is cleared the same
        // way.
        if (JSONObject.NULL.toString().equals(apkInfo.packageName)) {
            apkInfo.packageName = "";
        }

        apkInfo.md5 = json.optString(StringDecoder.decodeString(new byte[]{}, 217));
        if (JSONObject.NULL.toString().equals(apkInfo.md5)) {
            apkInfo.md5 = "";
        }

        apkInfo.filePath = json.optString(KeyDecoder.decodeKey(new byte[]{}, 123));
        if (JSONObject.NULL.toString().equals(apkInfo.filePath)) {
            apkInfo.filePath = "";
        }

        apkInfo.packageUrl = json.optString(KeyDecoder.decodeKey(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(apkInfo.packageUrl)) {
            apkInfo.packageUrl = "";
        }

        apkInfo.version = json.optString(StringDecoder.decodeString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(apkInfo.version)) {
            apkInfo.version = "";
        }

        apkInfo.appName = json.optString(KeyDecoder.decodeKey(new byte[]{}, 58));
        if (JSONObject.NULL.toString().equals(apkInfo.appName)) {
            apkInfo.appName = "";
        }

        // optInt yields 0 when the key is absent or its value cannot be read as a number, so 0
        // doubles as "not set" for loadType and packageType.
        apkInfo.loadType = json.optInt(KeyDecoder.decodeKey(new byte[]{}, 118));

        apkInfo.packageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 131));

        // optBoolean gives false unless the value is true or the text "true" (case ignored).
        apkInfo.resumable = json.optBoolean(KeyDecoder.decodeKey(new byte[]{}, 88));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ApkInfo) model, json);
    }

    /**
     * Adds fields to the given object and returns it, or builds a new object when json is null.
     * Keys already present that this method does not write stay as they were.
     */
    private static JSONObject toJson(ApkInfo apkInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A null or empty name is skipped, and each string field below uses the same test. Parsing
        // the output therefore leaves those fields as "".
        if (apkInfo.packageName != null && !apkInfo.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 35), apkInfo.packageName);
        }

        if (apkInfo.md5 != null && !apkInfo.md5.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 94), apkInfo.md5);
        }

        if (apkInfo.filePath != null && !apkInfo.filePath.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 110), apkInfo.filePath);
        }

        if (apkInfo.packageUrl != null && !apkInfo.packageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 98), apkInfo.packageUrl);
        }

        if (apkInfo.version != null && !apkInfo.version.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 227), apkInfo.version);
        }

        if (apkInfo.appName != null && !apkInfo.appName.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 165), apkInfo.appName);
        }

        // Zero integers are left out; an absent key parses back to 0 as well.
        if (apkInfo.loadType != 0) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 206), apkInfo.loadType);
        }

        if (apkInfo.packageType != 0) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 191), apkInfo.packageType);
        }

        // Only true is written, because false is what parsing gives for a missing key.
        if (apkInfo.resumable) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), apkInfo.resumable);
        }

        return json;
    }
}
