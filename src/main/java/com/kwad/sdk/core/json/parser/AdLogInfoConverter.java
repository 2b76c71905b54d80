/*
 * Maps an AdLogParams record to and from an org.json JSONObject for the JsonParser2 interface.
 * parseJson casts the model and passes it to parseAdLogInfo. That method copies each field from
 * its key through optInt, optLong, optDouble, optString or optJSONObject, so a missing key gives a
 * default value instead of an exception. toJson goes through toJsonAdLogInfo, which writes into
 * the given object or a new one. It skips number fields equal to zero and strings that are null or
 * empty. The two nested models are built fresh on read and handed to JsonUtils.putJsonModel on
 * write. The class keeps no fields, so one instance can convert any number of records.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.core.adlog.builder.AdLogParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import protect.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Stateless converter. Each public method only casts the model and delegates to a private static
 * helper, so the field-by-field logic lives in those two helpers.
 */
public final class AdLogInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, final JSONObject json) {
        // The cast requires the model to be an AdLogParams. Any other JsonModel throws
        // ClassCastException before any field is read.
        parseAdLogInfo((AdLogParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, final JSONObject json) {
        // Returns whatever the helper returns: the caller's object with fields added, or a new
        // object when json is null.
        return toJsonAdLogInfo((AdLogParams) model, json);
    }

    /**
     * Overwrites the fields of adLogParams in place, in the order listed. Keys absent from json
     * still reset their field to the opt* default, so earlier values on the record do not survive
     * a parse.
     */
    private static void parseAdLogInfo(final AdLogParams adLogParams, final JSONObject json) {
        // A null json is the only early exit. In that case the record keeps every value it had,
        // including its previous adTemplate and logInfoDetail.
        if (json == null) {
            return;
        }
        // A new AdTemplate replaces any previous one before parsing, so nested data from an
        // earlier parse cannot leak into this one. optJSONObject yields null when the key is
        // missing or holds a non-object, and that null is what parseJson receives.
        adLogParams.adTemplate = new AdTemplate();
        adLogParams.adTemplate.parseJson(json.optJSONObject(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 208)));
        // extraJson keeps the JSONObject instance found in json, not a copy built here, and is
        // null when the key is absent or not an object.
        adLogParams.extraJson = json.optJSONObject(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 31));
        // optInt returns 0 for a missing key or a value that cannot be read as a number. It also
        // coerces numeric strings, so a stored "7" becomes 7.
        adLogParams.actionType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 168));
        adLogParams.itemClickType = json.optInt(StringDecoder.decodeString(new byte[]{}, 11));
        adLogParams.itemCloseType = json.optInt(StringDecoder.decodeString(new byte[]{}, 74));
        adLogParams.sceneType = json.optInt(StringDecoder.decodeString(new byte[]{}, 25));
        adLogParams.elementType = json.optInt(StringDecoder.decodeString(new byte[]{}, 163));
        adLogParams.retryCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 28));
        // optString returns "" for a missing key, but for an explicit JSON null it returns the
        // text "null". The check below turns that text back into "". The same check sits after
        // every optString in this method, so a string field ends up "" rather than "null" whenever
        // the key is missing or holds JSON null.
        adLogParams.payload = json.optString(StringDecoder.decodeString(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(adLogParams.payload)) {
            adLogParams.payload = "";
        }
        // Time and duration values are read with optLong so values beyond the int range survive.
        // For example, 3000000000 fits a long but would overflow an int.
        adLogParams.duration = json.optLong(StringDecoder.decodeString(new byte[]{}, 136));
        adLogParams.playStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 77));
        adLogParams.playedDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 18));
        adLogParams.adnType = json.optInt(StringDecoder.decodeString(new byte[]{}, 56));
        adLogParams.adnName = json.optString(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 17));
        if (JSONObject.NULL.toString().equals(adLogParams.adnName)) {
            adLogParams.adnName = "";
        }
        adLogParams.adnPosId = json.optString(StringDecoder.decodeString(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(adLogParams.adnPosId)) {
            adLogParams.adnPosId = "";
        }
        adLogParams.adnRequestId = json.optString(StringDecoder.decodeString(new byte[]{}, 129));
        if (JSONObject.NULL.toString().equals(adLogParams.adnRequestId)) {
            adLogParams.adnRequestId = "";
        }
        adLogParams.adnExtra = json.optString(StringDecoder.decodeString(new byte[]{}, 226));
        if (JSONObject.NULL.toString().equals(adLogParams.adnExtra)) {
            adLogParams.adnExtra = "";
        }
        adLogParams.adnPrice = json.optInt(StringDecoder.decodeString(new byte[]{}, 34));
        adLogParams.adnBidType = json.optInt(StringDecoder.decodeString(new byte[]{}, 240));
        adLogParams.adnMaterialType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 70));
        adLogParams.adnMaterialUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(adLogParams.adnMaterialUrl)) {
            adLogParams.adnMaterialUrl = "";
        }
        adLogParams.materialCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 128));
        adLogParams.adStyle = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 226));
        adLogParams.adTag = json.optString(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 239));
        if (JSONObject.NULL.toString().equals(adLogParams.adTag)) {
            adLogParams.adTag = "";
        }
        adLogParams.pageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 166));
        adLogParams.pageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(adLogParams.pageUrl)) {
            adLogParams.pageUrl = "";
        }
        adLogParams.triggerType = json.optInt(StringDecoder.decodeString(new byte[]{}, 64));
        adLogParams.downloadSource = json.optInt(StringDecoder.decodeString(new byte[]{}, 215));
        adLogParams.downloadType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 161));
        adLogParams.downloadUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 77));
        if (JSONObject.NULL.toString().equals(adLogParams.downloadUrl)) {
            adLogParams.downloadUrl = "";
        }
        adLogParams.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 46));
        if (JSONObject.NULL.toString().equals(adLogParams.packageName)) {
            adLogParams.packageName = "";
        }
        adLogParams.installStatus = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 204));
        adLogParams.installSource = json.optInt(StringDecoder.decodeString(new byte[]{}, 102));
        adLogParams.appName = json.optString(StringDecoder.decodeString(new byte[]{}, 121));
        if (JSONObject.NULL.toString().equals(adLogParams.appName)) {
            adLogParams.appName = "";
        }
        adLogParams.appVersion = json.optString(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(adLogParams.appVersion)) {
            adLogParams.appVersion = "";
        }
        adLogParams.errorCode = json.optInt(StringDecoder.decodeString(new byte[]{}, 88));
        adLogParams.errorType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 164));
        adLogParams.startTime = json.optLong(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 185));
        adLogParams.endTime = json.optLong(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 144));
        adLogParams.costTime = json.optLong(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 191));
        adLogParams.playType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 36));
        adLogParams.playPosition = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 161));
        adLogParams.downloadStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 37));
        adLogParams.downloadProgress = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 127));
        // Like adTemplate, the detail object is recreated on each parse and filled from a nested
        // object that may be null when the key is missing.
        adLogParams.logInfoDetail = new AdLogInfo.AdLogInfoDetail();
        adLogParams.logInfoDetail.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 130)));
        adLogParams.cacheType = json.optInt(StringDecoder.decodeString(new byte[]{}, 179));
        adLogParams.creativeId = json.optLong(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 126));
        adLogParams.landingPageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 253));
        adLogParams.landingPageStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 5));
        adLogParams.itemType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 208));
        // optDouble returns NaN, not 0, when the key is missing or not numeric. After parsing a
        // record without a price, price is NaN rather than zero.
        adLogParams.price = json.optDouble(StringDecoder.decodeString(new byte[]{}, 0));
        adLogParams.clientExtra = json.optString(StringDecoder.decodeString(new byte[]{}, 224));
        if (JSONObject.NULL.toString().equals(adLogParams.clientExtra)) {
            adLogParams.clientExtra = "";
        }
        adLogParams.screenOrientation = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 202));
        adLogParams.networkType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 4));
        adLogParams.adxResult = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 238));
        adLogParams.adxType = json.optInt(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 241));
        adLogParams.loadStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 84));
        adLogParams.loadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 200));
        adLogParams.adCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 98));
        adLogParams.renderType = json.optInt(StringDecoder.decodeString(new byte[]{}, 159));
        adLogParams.renderInfo = json.optString(com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 161));
        if (JSONObject.NULL.toString().equals(adLogParams.renderInfo)) {
            adLogParams.renderInfo = "";
        }
    }

    /**
     * Adds keys to the object it is given and returns that same object. Writing a key that the
     * caller's object already holds replaces the old value.
     */
    private static JSONObject toJsonAdLogInfo(final AdLogParams adLogParams, JSONObject jsonobject) {
        // A null target is replaced by an empty JSONObject, so the method never returns null.
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // The two nested models and extraJson are passed to JsonUtils without a default-value
        // check. Whether a null value produces a key is decided inside JsonUtils.
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decodeString(new byte[]{}, 190), adLogParams.adTemplate);
        JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 246), adLogParams.extraJson);
        // Number fields are written only when non-zero. An omitted key reads back as 0 through
        // optInt, so a zero value still round-trips: a record with actionType 0 yields no key, and
        // parsing that output sets actionType to 0 again.
        if (adLogParams.actionType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 158), adLogParams.actionType);
        }
        if (adLogParams.itemClickType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 232), adLogParams.itemClickType);
        }
        if (adLogParams.itemCloseType != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 22), adLogParams.itemCloseType);
        }
        if (adLogParams.sceneType != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 157), adLogParams.sceneType);
        }
        if (adLogParams.elementType != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 39), adLogParams.elementType);
        }
        if (adLogParams.retryCount != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 26), adLogParams.retryCount);
        }
        // Strings are written only when non-null and non-empty. A null field and an empty field
        // produce the same JSON, and both parse back as "".
        if (adLogParams.payload != null && !adLogParams.payload.equals("")) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 145), adLogParams.payload);
        }
        // Long fields use the same rule with 0L. A duration of 0 is left out, while a duration of
        // 1 is written.
        if (adLogParams.duration != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 63), adLogParams.duration);
        }
        if (adLogParams.playStatus != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 199), adLogParams.playStatus);
        }
        if (adLogParams.playedDuration != 0L) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 254), adLogParams.playedDuration);
        }
        if (adLogParams.adnType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 126), adLogParams.adnType);
        }
        // Same null-or-empty rule as payload. It applies to every string field below in the order
        // the fields appear.
        if (adLogParams.adnName != null && !adLogParams.adnName.equals("")) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 255), adLogParams.adnName);
        }
        if (adLogParams.adnPosId != null && !adLogParams.adnPosId.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 87), adLogParams.adnPosId);
        }
        if (adLogParams.adnRequestId != null && !adLogParams.adnRequestId.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 129), adLogParams.adnRequestId);
        }
        if (adLogParams.adnExtra != null && !adLogParams.adnExtra.equals("")) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 224), adLogParams.adnExtra);
        }
        if (adLogParams.adnPrice != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 241), adLogParams.adnPrice);
        }
        if (adLogParams.adnBidType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 163), adLogParams.adnBidType);
        }
        if (adLogParams.adnMaterialType != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 251), adLogParams.adnMaterialType);
        }
        if (adLogParams.adnMaterialUrl != null && !adLogParams.adnMaterialUrl.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 37), adLogParams.adnMaterialUrl);
        }
        if (adLogParams.materialCount != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 92), adLogParams.materialCount);
        }
        if (adLogParams.adStyle != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 184), adLogParams.adStyle);
        }
        if (adLogParams.adTag != null && !adLogParams.adTag.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 188), adLogParams.adTag);
        }
        if (adLogParams.pageType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 80), adLogParams.pageType);
        }
        if (adLogParams.pageUrl != null && !adLogParams.pageUrl.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 9), adLogParams.pageUrl);
        }
        if (adLogParams.triggerType != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 25), adLogParams.triggerType);
        }
        if (adLogParams.downloadSource != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 77), adLogParams.downloadSource);
        }
        if (adLogParams.downloadType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 179), adLogParams.downloadType);
        }
        if (adLogParams.downloadUrl != null && !adLogParams.downloadUrl.equals("")) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 5), adLogParams.downloadUrl);
        }
        if (adLogParams.packageName != null && !adLogParams.packageName.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 121), adLogParams.packageName);
        }
        if (adLogParams.installStatus != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 219), adLogParams.installStatus);
        }
        if (adLogParams.installSource != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 72), adLogParams.installSource);
        }
        if (adLogParams.appName != null && !adLogParams.appName.equals("")) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 146), adLogParams.appName);
        }
        if (adLogParams.appVersion != null && !adLogParams.appVersion.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 102), adLogParams.appVersion);
        }
        // Error fields follow the zero-omission rule too, so an errorCode of 0 cannot be told
        // apart from a missing one after a round trip.
        if (adLogParams.errorCode != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 227), adLogParams.errorCode);
        }
        if (adLogParams.errorType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 8), adLogParams.errorType);
        }
        // startTime, endTime and costTime are checked independently. One can be written while the
        // others are left out, for example startTime set and endTime still 0.
        if (adLogParams.startTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 211), adLogParams.startTime);
        }
        if (adLogParams.endTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 8), adLogParams.endTime);
        }
        if (adLogParams.costTime != 0L) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 255), adLogParams.costTime);
        }
        if (adLogParams.playType != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 199), adLogParams.playType);
        }
        if (adLogParams.playPosition != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 6), adLogParams.playPosition);
        }
        if (adLogParams.downloadStatus != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 170), adLogParams.downloadStatus);
        }
        if (adLogParams.downloadProgress != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 217), adLogParams.downloadProgress);
        }
        // Like adTemplate at the top, logInfoDetail is passed on without a check, between the
        // scalar fields, and JsonUtils decides what ends up under its key.
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decodeString(new byte[]{}, 164), adLogParams.logInfoDetail);
        if (adLogParams.cacheType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 50), adLogParams.cacheType);
        }
        if (adLogParams.creativeId != 0L) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 133), adLogParams.creativeId);
        }
        if (adLogParams.landingPageType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 200), adLogParams.landingPageType);
        }
        if (adLogParams.landingPageStatus != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 197), adLogParams.landingPageStatus);
        }
        if (adLogParams.itemType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 169), adLogParams.itemType);
        }
        // The comparison uses ==, so both 0.0 and -0.0 count as zero and are left out. For
        // example, a price of 1.5 is written and a price of -0.0 is not.
        if (adLogParams.price != 0.0D) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 143), adLogParams.price);
        }
        // clientExtra is written only when it holds text, matching the other string fields.
        if (adLogParams.clientExtra != null && !adLogParams.clientExtra.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 78), adLogParams.clientExtra);
        }
        if (adLogParams.screenOrientation != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 185), adLogParams.screenOrientation);
        }
        if (adLogParams.networkType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 95), adLogParams.networkType);
        }
        if (adLogParams.adxResult != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 103), adLogParams.adxResult);
        }
        if (adLogParams.adxType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 40), adLogParams.adxType);
        }
        if (adLogParams.loadStatus != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 179), adLogParams.loadStatus);
        }
        if (adLogParams.loadType != 0) {
            JsonUtils.putValue(jsonobject, com.protect.strings.core.StringDecoder.decodeString(new byte[]{}, 222), adLogParams.loadType);
        }
        if (adLogParams.adCount != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 41), adLogParams.adCount);
        }
        if (adLogParams.renderType != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 151), adLogParams.renderType);
        }
        // renderInfo is the last field written. Its null-or-empty check mirrors the "null"-to-""
        // clean-up done for it at the end of parseAdLogInfo.
        if (adLogParams.renderInfo != null && !adLogParams.renderInfo.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 55), adLogParams.renderInfo);
        }
        // The returned reference is the caller's object when one was supplied, so the caller may
        // also ignore the return value and read from its own object.
        return jsonobject;
    }
}
