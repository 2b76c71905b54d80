/*
 * Copies the download-safety fields of an AdInfo.DownloadSafeInfo between the model and a
 * JSONObject, in both directions. The JsonParser2 methods cast the model and hand it to one static
 * reader or one static writer, and the two share no state. Each JSON key comes from a
 * StringDecoder or SecondaryStringDecoder call made on the spot. Reading turns absent or JSON-null
 * strings into "". Writing skips empty strings, a zero size and false flags, except two switches
 * and the compliance block, which are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.encoded.strings.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import encoded.strings.runtime.decode.primary.StringDecoder;

import org.json.JSONObject;

public final class DownloadSafeInfoParser implements JsonParser2 {
    /**
     * Fills safeInfo field by field from json and overwrites every field it touches. A null json
     * returns at once and leaves safeInfo as it was. Missing keys never throw: the opt getters
     * fall back to "", 0, false or the given default.
     */
    private static void parseSafeInfo(AdInfo.DownloadSafeInfo safeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives the text "null" for a JSON null value, so each string is compared with
        // JSONObject.NULL.toString() and reset. A key holding JSON null therefore yields "", and a
        // real string "null" is reset to "" as well.
        safeInfo.permissionInfo = json.optString(StringDecoder.decodeString(new byte[]{}, 247));
        if (JSONObject.NULL.toString().equals(safeInfo.permissionInfo)) {
            safeInfo.permissionInfo = "";
        }
        safeInfo.appName = json.optString(StringDecoder.decodeString(new byte[]{}, 127));
        if (JSONObject.NULL.toString().equals(safeInfo.appName)) {
            safeInfo.appName = "";
        }
        safeInfo.corporationName = json.optString(StringDecoder.decodeString(new byte[]{}, 94));
        if (JSONObject.NULL.toString().equals(safeInfo.corporationName)) {
            safeInfo.corporationName = "";
        }
        // optLong returns 0 when the key is missing or not numeric, and toSafeInfoJson leaves out
        // a size of 0 in turn.
        safeInfo.packageSize = json.optLong(StringDecoder.decodeString(new byte[]{}, 242));
        safeInfo.appVersion = json.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 189));
        if (JSONObject.NULL.toString().equals(safeInfo.appVersion)) {
            safeInfo.appVersion = "";
        }
        safeInfo.appPrivacyUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(safeInfo.appPrivacyUrl)) {
            safeInfo.appPrivacyUrl = "";
        }
        safeInfo.appPermissionInfoUrl = json.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 147));
        if (JSONObject.NULL.toString().equals(safeInfo.appPermissionInfoUrl)) {
            safeInfo.appPermissionInfoUrl = "";
        }
        safeInfo.introductionInfo = json.optString(StringDecoder.decodeString(new byte[]{}, 8));
        if (JSONObject.NULL.toString().equals(safeInfo.introductionInfo)) {
            safeInfo.introductionInfo = "";
        }
        safeInfo.introductionInfoUrl = json.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(safeInfo.introductionInfoUrl)) {
            safeInfo.introductionInfoUrl = "";
        }
        // A missing key gives false, which matches the writer: it only emits these two switches
        // when they are true.
        safeInfo.secWindowPopNoWifiSwitch = json.optBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 243));
        safeInfo.secWindowPopSwitch = json.optBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 194));
        // The fallback is new Boolean(String), which is true only when its argument equals "true"
        // ignoring case. The default for a missing key therefore depends on the string that
        // decoder call returns.
        safeInfo.downloadPauseEnable = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 47), new Boolean(StringDecoder.decodeString(new byte[]{}, 232)).booleanValue());
        safeInfo.windowPopUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(safeInfo.windowPopUrl)) {
            safeInfo.windowPopUrl = "";
        }
        safeInfo.webPageTipbarSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 153), new Boolean(SecondaryStringDecoder.decodeString(new byte[]{}, 228)).booleanValue());
        safeInfo.webPageTipbarText = json.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 149));
        if (JSONObject.NULL.toString().equals(safeInfo.webPageTipbarText)) {
            safeInfo.webPageTipbarText = "";
        }
        safeInfo.autoDownloadUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 221));
        if (JSONObject.NULL.toString().equals(safeInfo.autoDownloadUrl)) {
            safeInfo.autoDownloadUrl = "";
        }
        // A fresh ComplianceInfo replaces any earlier one on every parse and is attached before it
        // is filled. optJSONObject passes it null when the key is missing or does not hold an
        // object.
        AdInfo.ComplianceInfo complianceInfo = new AdInfo.ComplianceInfo();
        safeInfo.complianceInfo = complianceInfo;
        complianceInfo.parseJson(json.optJSONObject(SecondaryStringDecoder.decodeString(new byte[]{}, 109)));
        safeInfo.recordNumber = json.optString(StringDecoder.decodeString(new byte[]{}, 150));
        if (JSONObject.NULL.toString().equals(safeInfo.recordNumber)) {
            safeInfo.recordNumber = "";
        }
    }

    /**
     * Writes safeInfo into json and creates a new JSONObject only when the caller passes null.
     * Otherwise keys are added to the caller's object, and that same object is returned.
     */
    private static JSONObject toSafeInfoJson(AdInfo.DownloadSafeInfo safeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String permissionInfo = safeInfo.permissionInfo;
        if (permissionInfo != null && !permissionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 180), safeInfo.permissionInfo);
        }
        String appName = safeInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 11), safeInfo.appName);
        }
        String corporationName = safeInfo.corporationName;
        if (corporationName != null && !corporationName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 188), safeInfo.corporationName);
        }
        long packageSize = safeInfo.packageSize;
        // Zero counts as unset and is left out; a negative size is still written.
        if (packageSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 232), packageSize);
        }
        String appVersion = safeInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 68), safeInfo.appVersion);
        }
        String appPrivacyUrl = safeInfo.appPrivacyUrl;
        if (appPrivacyUrl != null && !appPrivacyUrl.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 156), safeInfo.appPrivacyUrl);
        }
        String appPermissionInfoUrl = safeInfo.appPermissionInfoUrl;
        if (appPermissionInfoUrl != null && !appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 75), safeInfo.appPermissionInfoUrl);
        }
        String introductionInfo = safeInfo.introductionInfo;
        if (introductionInfo != null && !introductionInfo.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 177), safeInfo.introductionInfo);
        }
        String introductionInfoUrl = safeInfo.introductionInfoUrl;
        if (introductionInfoUrl != null && !introductionInfoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 106), safeInfo.introductionInfoUrl);
        }
        // False flags are left out, and the reader's optBoolean restores them as false.
        if (safeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 226), safeInfo.secWindowPopNoWifiSwitch);
        }
        if (safeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 160), safeInfo.secWindowPopSwitch);
        }
        // Written even when false, so that on reading a false value is not replaced by the
        // string-derived default for a missing key.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 110), safeInfo.downloadPauseEnable);
        String windowPopUrl = safeInfo.windowPopUrl;
        if (windowPopUrl != null && !windowPopUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 217), safeInfo.windowPopUrl);
        }
        // Always written, for the same reason as downloadPauseEnable: the reader has a
        // string-derived default for this key.
        JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 52), safeInfo.webPageTipbarSwitch);
        String webPageTipbarText = safeInfo.webPageTipbarText;
        if (webPageTipbarText != null && !webPageTipbarText.equals("")) {
            JsonUtils.putValue(json, SecondaryStringDecoder.decodeString(new byte[]{}, 173), safeInfo.webPageTipbarText);
        }
        String autoDownloadUrl = safeInfo.autoDownloadUrl;
        if (autoDownloadUrl != null && !autoDownloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 7), safeInfo.autoDownloadUrl);
        }
        // Called whatever complianceInfo holds, including null; JsonUtils.putModel decides what a
        // null model produces.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 179), safeInfo.complianceInfo);
        String recordNumber = safeInfo.recordNumber;
        if (recordNumber != null && !recordNumber.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 15), safeInfo.recordNumber);
        }
        return json;
    }

    /**
     * The cast means any other JsonModel type throws ClassCastException before json is read.
     */
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSafeInfo((AdInfo.DownloadSafeInfo) jsonModel, json);
    }

    /**
     * Uses the same cast as parseJson and returns the object that toSafeInfoJson filled.
     */
    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSafeInfoJson((AdInfo.DownloadSafeInfo) jsonModel, json);
    }
}
