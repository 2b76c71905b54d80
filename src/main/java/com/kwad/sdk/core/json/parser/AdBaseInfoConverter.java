/*
 * Copies the fields of an AdInfo.AdBaseInfo to and from an org.json JSONObject through the
 * JsonParser2 interface. Both public methods cast the model and hand off to a private static
 * worker. Reading fills every field, using defaults for missing or mistyped keys, and builds fresh
 * nested objects each time. Writing leaves out values that reading would give back anyway (zero
 * numbers, empty strings, false booleans), so an omitted key reads back as the same value. Each
 * JSON key comes from a StringDecoder or SecondaryStringDecoder call, and the two methods make
 * separate decoder calls for what looks like the same field.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.textguard.codec.secondary.SecondaryStringDecoder;

import java.util.ArrayList;

import app.strings.codec.text.primary.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.AdBaseInfo} from and to JSON.
 */
public final class AdBaseInfoConverter implements JsonParser2 {
   /**
    * The model must be an AdInfo.AdBaseInfo; any other JsonModel throws ClassCastException at the
    * cast before any field is read.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      parseBaseInfo((AdInfo.AdBaseInfo)model, json);
   }

   /**
    * Casts the model the same way and returns the object that buildBaseInfoJson filled, which is
    * the caller's json when one is given.
    */
   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return buildBaseInfoJson((AdInfo.AdBaseInfo)model, json);
   }

   /**
    * A null json returns at once and leaves info unchanged. Otherwise every field below is
    * assigned, so values from an earlier parse are always overwritten, by defaults if need be.
    */
   private static void parseBaseInfo(AdInfo.AdBaseInfo info, JSONObject json) {
      if (json != null) {
         // optLong and optInt return 0 when the key is missing or the value can't be turned into a
         // number, so absent numeric fields read as 0.
         info.creativeId = json.optLong(StringDecoder.decode(new byte[]{}, 167));
         info.adSourceType = json.optInt(StringDecoder.decode(new byte[]{}, 98));
         // optString returns an empty string for a missing key, so with the null check that
         // follows, a string field is never left null after parsing.
         info.liveStreamId = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 5));
         // a JSON null read as a string becomes "null"; store it as empty
         if (JSONObject.NULL.toString().equals(info.liveStreamId)) {
            info.liveStreamId = "";
         }

         info.roiType = json.optInt(StringDecoder.decode(new byte[]{}, 161));
         info.liveDisplayWatchingCount = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 181));
         info.universeLiveType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 147));
         info.viewCount = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 196));
         info.sdkExtraData = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 57));
         // The same read-then-replace pattern repeats for each string field below, so a JSON null
         // and a missing key both end up as an empty string.
         if (JSONObject.NULL.toString().equals(info.sdkExtraData)) {
            info.sdkExtraData = "";
         }

         info.adDescription = json.optString(StringDecoder.decode(new byte[]{}, 58));
         if (JSONObject.NULL.toString().equals(info.adDescription)) {
            info.adDescription = "";
         }

         info.installAppLabel = json.optString(StringDecoder.decode(new byte[]{}, 154));
         if (JSONObject.NULL.toString().equals(info.installAppLabel)) {
            info.installAppLabel = "";
         }

         info.openAppLabel = json.optString(StringDecoder.decode(new byte[]{}, 79));
         if (JSONObject.NULL.toString().equals(info.openAppLabel)) {
            info.openAppLabel = "";
         }

         info.adMarkIcon = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 115));
         if (JSONObject.NULL.toString().equals(info.adMarkIcon)) {
            info.adMarkIcon = "";
         }

         info.adGrayMarkIcon = json.optString(StringDecoder.decode(new byte[]{}, 2));
         if (JSONObject.NULL.toString().equals(info.adGrayMarkIcon)) {
            info.adGrayMarkIcon = "";
         }

         info.adSourceDescription = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 187));
         if (JSONObject.NULL.toString().equals(info.adSourceDescription)) {
            info.adSourceDescription = "";
         }

         // A zero here is indistinguishable from a missing key, which matches the writer skipping
         // a zero adOperationType.
         info.adOperationType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 0));
         info.adActionDescription = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 62));
         if (JSONObject.NULL.toString().equals(info.adActionDescription)) {
            info.adActionDescription = "";
         }

         info.adActionBarColor = json.optString(StringDecoder.decode(new byte[]{}, 116));
         if (JSONObject.NULL.toString().equals(info.adActionBarColor)) {
            info.adActionBarColor = "";
         }

         info.adShowDuration = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 255));
         info.appName = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 114));
         if (JSONObject.NULL.toString().equals(info.appName)) {
            info.appName = "";
         }

         info.realAppName = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 221));
         if (JSONObject.NULL.toString().equals(info.realAppName)) {
            info.realAppName = "";
         }

         info.appIconUrl = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 95));
         if (JSONObject.NULL.toString().equals(info.appIconUrl)) {
            info.appIconUrl = "";
         }

         info.appPackageName = json.optString(StringDecoder.decode(new byte[]{}, 202));
         if (JSONObject.NULL.toString().equals(info.appPackageName)) {
            info.appPackageName = "";
         }

         // optInt takes the integer part of a floating value, so a score of 4.5 in the JSON is
         // stored as 4.
         info.appScore = json.optInt(StringDecoder.decode(new byte[]{}, 9));
         info.appDownloadCountDesc = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 17));
         if (JSONObject.NULL.toString().equals(info.appDownloadCountDesc)) {
            info.appDownloadCountDesc = "";
         }

         info.appCategory = json.optString(StringDecoder.decode(new byte[]{}, 6));
         if (JSONObject.NULL.toString().equals(info.appCategory)) {
            info.appCategory = "";
         }

         info.appVersion = json.optString(StringDecoder.decode(new byte[]{}, 247));
         if (JSONObject.NULL.toString().equals(info.appVersion)) {
            info.appVersion = "";
         }

         info.corporationName = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 42));
         if (JSONObject.NULL.toString().equals(info.corporationName)) {
            info.corporationName = "";
         }

         info.packageSize = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 223));
         // A new list is made on every parse, so a missing or non-array value leaves appImageUrl
         // empty rather than null or holding old entries.
         info.appImageUrl = new ArrayList<>();
         JSONArray imageUrls = json.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 208));
         if (imageUrls != null) {
            for(int i = 0; i < imageUrls.length(); ++i) {
               // Each array element is cast straight to String, so the array is expected to hold
               // only strings.
               info.appImageUrl.add((String)imageUrls.opt(i));
            }
         }

         // A fresh MaterialSize is made before parsing; optJSONObject passes null when the key is
         // missing or isn't an object.
         info.appImageSize = new AdInfo.MaterialSize();
         info.appImageSize.parseJson(json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 176)));
         info.appDescription = json.optString(StringDecoder.decode(new byte[]{}, 13));
         if (JSONObject.NULL.toString().equals(info.appDescription)) {
            info.appDescription = "";
         }

         info.enableSkipAd = json.optInt(StringDecoder.decode(new byte[]{}, 109));
         // The fallback is the decoded string parsed as a decimal Integer. It applies only when
         // the key is missing or the value isn't numeric, unlike most fields here, which fall back
         // to 0.
         info.adCacheSwitch = json.optInt(StringDecoder.decode(new byte[]{}, 203), new Integer(StringDecoder.decode(new byte[]{}, 195)).intValue());
         // Same pattern as adCacheSwitch, with a long fallback parsed from a decoded string.
         info.adCacheSecond = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 137), new Long(SecondaryStringDecoder.decode(new byte[]{}, 170)).longValue());
         info.adCacheStrategy = json.optInt(StringDecoder.decode(new byte[]{}, 220), new Integer(SecondaryStringDecoder.decode(new byte[]{}, 40)).intValue());
         info.adCacheSize = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 160), new Integer(SecondaryStringDecoder.decode(new byte[]{}, 47)).intValue());
         // adRolloutSize, skipSecond and ecpm use the plain 0 default again, which matches the
         // writer skipping them when zero.
         info.adRolloutSize = json.optInt(StringDecoder.decode(new byte[]{}, 248));
         info.skipSecond = json.optInt(StringDecoder.decode(new byte[]{}, 208));
         info.ecpm = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 84));
         info.videoPlayedNS = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 59));
         if (JSONObject.NULL.toString().equals(info.videoPlayedNS)) {
            info.videoPlayedNS = "";
         }

         info.videoPlayedNSConfig = json.optString(StringDecoder.decode(new byte[]{}, 186));
         if (JSONObject.NULL.toString().equals(info.videoPlayedNSConfig)) {
            info.videoPlayedNSConfig = "";
         }

         info.productName = json.optString(StringDecoder.decode(new byte[]{}, 237));
         if (JSONObject.NULL.toString().equals(info.productName)) {
            info.productName = "";
         }

         // The ABParams instance is made before the try block, so a failed parse still leaves a
         // usable default object instead of null.
         info.mABParams = new ABParams();

         try {
            // The value is held as a JSON string, not a nested object. A missing key gives an
            // empty string, and new JSONObject of that throws, which the empty catch swallows,
            // leaving defaults.
            info.mABParams.parseJson(new JSONObject(json.optString(SecondaryStringDecoder.decode(new byte[]{}, 78))));
         } catch (Exception e) {
         }

         info.showUrl = json.optString(StringDecoder.decode(new byte[]{}, 232));
         if (JSONObject.NULL.toString().equals(info.showUrl)) {
            info.showUrl = "";
         }

         info.clickUrl = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 153));
         if (JSONObject.NULL.toString().equals(info.clickUrl)) {
            info.clickUrl = "";
         }

         info.convUrl = json.optString(StringDecoder.decode(new byte[]{}, 249));
         if (JSONObject.NULL.toString().equals(info.convUrl)) {
            info.convUrl = "";
         }

         info.adAttributeType = json.optInt(StringDecoder.decode(new byte[]{}, 14));
         // Like appImageSize, a new H5Config is always assigned and then filled from the nested
         // object, which may be null.
         info.apiExpParam = new AdInfo.H5Config();
         info.apiExpParam.parseJson(json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 99)));
         info.taskType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 45));
         info.campaignType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 247));
         info.itemType = json.optInt(StringDecoder.decode(new byte[]{}, 226));
         info.industryFirstLevelId = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 151));
         // optBoolean gives false for a missing key and also accepts the strings "true" and
         // "false".
         info.extraClickReward = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 108));
         info.enableClientProofreadTime = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 105));
      }
   }

   /**
    * Writes into the caller's json when it is non-null, so that object is changed in place;
    * otherwise a new object is made.
    */
   private static JSONObject buildBaseInfoJson(AdInfo.AdBaseInfo info, JSONObject json) {
      JSONObject result;
      if (json == null) {
         result = new JSONObject();
      } else {
         result = json;
      }

      // Numeric fields are written only when non-zero. For example, a creativeId of 0 adds no key,
      // and reading it back gives 0 again through optLong.
      if (info.creativeId != 0L) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 66), info.creativeId);
      }

      if (info.adSourceType != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 248), info.adSourceType);
      }

      String value = info.liveStreamId;
      // A null and an empty string are both skipped. Since the reader turns a JSON null into an
      // empty string, such a field comes back as a missing key.
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 254), info.liveStreamId);
      }

      if (info.roiType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 120), info.roiType);
      }

      if (info.liveDisplayWatchingCount != 0L) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 235), info.liveDisplayWatchingCount);
      }

      if (info.universeLiveType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 52), info.universeLiveType);
      }

      if (info.viewCount != 0L) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 44), info.viewCount);
      }

      value = info.sdkExtraData;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 156), info.sdkExtraData);
      }

      value = info.adDescription;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 226), info.adDescription);
      }

      value = info.installAppLabel;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 166), info.installAppLabel);
      }

      value = info.openAppLabel;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 131), info.openAppLabel);
      }

      value = info.adMarkIcon;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 56), info.adMarkIcon);
      }

      value = info.adGrayMarkIcon;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 135), info.adGrayMarkIcon);
      }

      value = info.adSourceDescription;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 5), info.adSourceDescription);
      }

      if (info.adOperationType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 212), info.adOperationType);
      }

      value = info.adActionDescription;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 245), info.adActionDescription);
      }

      value = info.adActionBarColor;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 227), info.adActionBarColor);
      }

      if (info.adShowDuration != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 9), info.adShowDuration);
      }

      value = info.appName;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 24), info.appName);
      }

      value = info.realAppName;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 226), info.realAppName);
      }

      value = info.appIconUrl;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 135), info.appIconUrl);
      }

      value = info.appPackageName;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 203), info.appPackageName);
      }

      if (info.appScore != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 146), info.appScore);
      }

      value = info.appDownloadCountDesc;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 166), info.appDownloadCountDesc);
      }

      value = info.appCategory;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 200), info.appCategory);
      }

      value = info.appVersion;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 94), info.appVersion);
      }

      value = info.corporationName;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 101), info.corporationName);
      }

      if (info.packageSize != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 221), info.packageSize);
      }

      // The image list and size model are passed on with no emptiness check, so whatever JsonUtils
      // does with them happens on every call.
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 21), info.appImageUrl);
      JsonUtils.putModel(result, SecondaryStringDecoder.decode(new byte[]{}, 47), info.appImageSize);
      value = info.appDescription;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 24), info.appDescription);
      }

      if (info.enableSkipAd != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 210), info.enableSkipAd);
      }

      // The four cache fields are written unconditionally, even when zero. If left out, a stored 0
      // would read back as the decoded fallback and not as 0.
      JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 186), info.adCacheSwitch);
      JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 91), info.adCacheSecond);
      JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 185), info.adCacheStrategy);
      JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 197), info.adCacheSize);
      // Back to the skip-on-zero rule for the remaining numeric fields.
      if (info.adRolloutSize != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 56), info.adRolloutSize);
      }

      if (info.skipSecond != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 11), info.skipSecond);
      }

      if (info.ecpm != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 208), info.ecpm);
      }

      value = info.videoPlayedNS;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 91), info.videoPlayedNS);
      }

      value = info.videoPlayedNSConfig;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 142), info.videoPlayedNSConfig);
      }

      value = info.productName;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 189), info.productName);
      }

      // Needs mABParams to be non-null, as parseBaseInfo always leaves it. It is stored as the
      // string form of its JSON so the reader's optString-then-parse step can take it back.
      JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 223), info.mABParams.toJson().toString());
      value = info.showUrl;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 111), info.showUrl);
      }

      value = info.clickUrl;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 135), info.clickUrl);
      }

      value = info.convUrl;
      if (value != null && !value.equals("")) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 69), info.convUrl);
      }

      if (info.adAttributeType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 78), info.adAttributeType);
      }

      // apiExpParam is always passed to putModel, like appImageSize above, with no check on its
      // contents.
      JsonUtils.putModel(result, StringDecoder.decode(new byte[]{}, 26), info.apiExpParam);
      if (info.taskType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 209), info.taskType);
      }

      if (info.campaignType != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 50), info.campaignType);
      }

      if (info.itemType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 168), info.itemType);
      }

      if (info.industryFirstLevelId != 0) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 20), info.industryFirstLevelId);
      }

      // Booleans are written only when true, because a missing key already reads back as false.
      if (info.extraClickReward) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 190), info.extraClickReward);
      }

      if (info.enableClientProofreadTime) {
         JsonUtils.putValue(result, SecondaryStringDecoder.decode(new byte[]{}, 148), info.enableClientProofreadTime);
      }

      // Returns the same instance that was passed in as json when it was non-null, so callers may
      // ignore the return value in that case.
      return result;
   }
}
