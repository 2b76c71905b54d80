/*
 * Copies an AppInfoParams model to and from a JSONObject, one field at a time, using keys produced
 * by the two string decoders. parseJson and toJson cast the model and pass it to two private
 * static helpers, which keep no state of their own. When reading, a missing key gives each field
 * the org.json opt default (0, "" or false), and a JSON null in a string field becomes "". When
 * writing, any field that holds such a default is left out, so parsing the written object gives
 * the same defaults back for those fields.
 */
package com.kwad.sdk.core.json.parser;

import com.stringprotect.runtime.decode.StringDecoder;
import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfoParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.decode.internal.ByteStringDecoder;

import org.json.JSONObject;

public final class AppInfoParser2 implements JsonParser2{
    /**
     * The cast throws ClassCastException for any JsonModel other than AppInfoParams, before the
     * JSON is touched.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AppInfoParams) model, json);
    }

    /**
     * Returns the object it filled: the one passed in, or a new one when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AppInfoParams) model, json);
    }

    private static void parseFields(AppInfoParams appInfoParams, JSONObject json) {
        // With no JSON the model keeps the values it already had; nothing is reset to defaults.
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or the value can't be read as a number; a numeric
        // string such as "12" becomes 12.
        appInfoParams.type = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 98));
        appInfoParams.appName = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 70));
        // A JSON null reads back as the text "null"
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.appName)) {
            appInfoParams.appName = "";
        }

        // Each string field follows the same two steps: optString gives "" for a missing key, and
        // the check below turns the text of a JSON null into "" as well.
        appInfoParams.pkgName = json.optString(StringDecoder.decodeString(new byte[]{}, 56));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.pkgName)) {
            appInfoParams.pkgName = "";
        }

        appInfoParams.version = json.optString(StringDecoder.decodeString(new byte[]{}, 217));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.version)) {
            appInfoParams.version = "";
        }

        // optInt truncates a fractional value, so 3.9 is stored as 3.
        appInfoParams.versionCode = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 19));
        appInfoParams.appSize = json.optInt(StringDecoder.decodeString(new byte[]{}, 244));
        appInfoParams.md5 = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 169));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.md5)) {
            appInfoParams.md5 = "";
        }

        appInfoParams.url = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 114));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.url)) {
            appInfoParams.url = "";
        }

        appInfoParams.linkUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 182));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.linkUrl)) {
            appInfoParams.linkUrl = "";
        }

        appInfoParams.icon = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 34));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.icon)) {
            appInfoParams.icon = "";
        }

        appInfoParams.description = json.optString(StringDecoder.decodeString(new byte[]{}, 199));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.description)) {
            appInfoParams.description = "";
        }

        appInfoParams.appId = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 190));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.appId)) {
            appInfoParams.appId = "";
        }

        appInfoParams.extraUrl = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 230));
        if (JSONObject.NULL
                .toString()
                .equals(appInfoParams.extraUrl)) {
            appInfoParams.extraUrl = "";
        }

        // optBoolean gives false when the key is missing, and it also accepts the strings "true"
        // and "false" in any case.
        appInfoParams.autoDownload = json.optBoolean(ByteStringDecoder.decodeString(new byte[]{}, 186));
        appInfoParams.autoInstall = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 214));
        appInfoParams.autoOpen = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 13));
    }

    private static JSONObject toJsonFields(AppInfoParams appInfoParams, JSONObject json) {
        // Without a target a new object is made; otherwise the fields go into the caller's object,
        // which is returned, so its other keys stay.
        if (json == null) {
            json = new JSONObject();
        }

        // Zero is skipped because parsing yields 0 for a missing key: a type of 0 writes nothing
        // and reads back as 0.
        if (appInfoParams.type != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 21), appInfoParams.type);
        }

        // A null or empty string is left out, so a null appName comes back as "" after writing and
        // parsing again.
        if (appInfoParams.appName != null && !appInfoParams.appName.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 153), appInfoParams.appName);
        }

        if (appInfoParams.pkgName != null && !appInfoParams.pkgName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 29), appInfoParams.pkgName);
        }

        if (appInfoParams.version != null && !appInfoParams.version.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 34), appInfoParams.version);
        }

        if (appInfoParams.versionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 36), appInfoParams.versionCode);
        }

        if (appInfoParams.appSize != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 233), appInfoParams.appSize);
        }

        if (appInfoParams.md5 != null && !appInfoParams.md5.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 210), appInfoParams.md5);
        }

        if (appInfoParams.url != null && !appInfoParams.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 7), appInfoParams.url);
        }

        if (appInfoParams.linkUrl != null && !appInfoParams.linkUrl.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 168), appInfoParams.linkUrl);
        }

        if (appInfoParams.icon != null && !appInfoParams.icon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), appInfoParams.icon);
        }

        if (appInfoParams.description != null && !appInfoParams.description.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 201), appInfoParams.description);
        }

        if (appInfoParams.appId != null && !appInfoParams.appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 124), appInfoParams.appId);
        }

        if (appInfoParams.extraUrl != null && !appInfoParams.extraUrl.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 249), appInfoParams.extraUrl);
        }

        // Only true is written; false is left out and parses back as false.
        if (appInfoParams.autoDownload) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 102), appInfoParams.autoDownload);
        }

        if (appInfoParams.autoInstall) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 132), appInfoParams.autoInstall);
        }

        if (appInfoParams.autoOpen) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 16), appInfoParams.autoOpen);
        }

        return json;
    }
}
