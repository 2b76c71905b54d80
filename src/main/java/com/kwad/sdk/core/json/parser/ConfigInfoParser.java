/*
 * Copies a SdkVersionReporter.ReportConfig to and from a JSONObject. parseJson and toJson cast the
 * generic JsonModel to that type and hand off to private static helpers. Reading fills one int
 * flag and five string fields, and turns missing values into 0 or an empty string. Writing adds
 * only the fields that are non-zero or non-empty, into a caller-supplied object or a new one. Each
 * key comes from a decode call made at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report2.SdkVersionReporter;
import com.kwad.sdk.utils.JsonUtils;
import com.textguard.runtime.decode.StringDecoder;

import textshield.runtime.codec.bytes.decode.StringCipher;

import org.json.JSONObject;

public final class ConfigInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel type is passed in.
        fillFromJson((SdkVersionReporter.ReportConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((SdkVersionReporter.ReportConfig) jsonModel, json);
    }

    private static void fillFromJson(SdkVersionReporter.ReportConfig reportConfig, JSONObject json) {
        // A null object leaves every field of reportConfig as it was; it does not reset them.
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is missing or its value can't be read as a number, so an
        // absent flag and a flag of 0 look the same.
        reportConfig.enabled = json.optInt(StringDecoder.decodeString(new byte[]{}, 37));
        reportConfig.sdkClassName = json.optString(StringCipher.decode(new byte[]{}, 145));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(reportConfig.sdkClassName)) {
            reportConfig.sdkClassName = "";
        }
        reportConfig.checkClassName = json.optString(StringCipher.decode(new byte[]{}, 162));
        if (JSONObject.NULL.toString().equals(reportConfig.checkClassName)) {
            reportConfig.checkClassName = "";
        }
        reportConfig.versionMethodName = json.optString(StringDecoder.decodeString(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(reportConfig.versionMethodName)) {
            reportConfig.versionMethodName = "";
        }
        reportConfig.sdkVersionFieldName = json.optString(StringDecoder.decodeString(new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(reportConfig.sdkVersionFieldName)) {
            reportConfig.sdkVersionFieldName = "";
        }
        reportConfig.originFieldName = json.optString(StringCipher.decode(new byte[]{}, 58));
        if (JSONObject.NULL.toString().equals(reportConfig.originFieldName)) {
            reportConfig.originFieldName = "";
        }
    }

    private static JSONObject toJson(SdkVersionReporter.ReportConfig reportConfig, JSONObject json) {
        if (json == null) {
            // A null target gets a fresh object, so the returned value is never null.
            json = new JSONObject();
        }
        // Zero is skipped, so a config with enabled 0 produces no entry for it; optInt on a
        // missing key also gives 0 when read back.
        if (reportConfig.enabled != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 106), reportConfig.enabled);
        }
        // Null and empty strings are both left out; the same check guards each string field below.
        if (reportConfig.sdkClassName != null && !reportConfig.sdkClassName.equals("")) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 93), reportConfig.sdkClassName);
        }
        if (reportConfig.checkClassName != null && !reportConfig.checkClassName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 233), reportConfig.checkClassName);
        }
        if (reportConfig.versionMethodName != null && !reportConfig.versionMethodName.equals("")) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 26), reportConfig.versionMethodName);
        }
        if (reportConfig.sdkVersionFieldName != null && !reportConfig.sdkVersionFieldName.equals("")) {
            JsonUtils.putValue(json, StringCipher.decode(new byte[]{}, 54), reportConfig.sdkVersionFieldName);
        }
        if (reportConfig.originFieldName != null && !reportConfig.originFieldName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 1), reportConfig.originFieldName);
        }
        // When json was non-null this is that same object, and any entries it already held stay
        // unless a put replaced them.
        return json;
    }
}
