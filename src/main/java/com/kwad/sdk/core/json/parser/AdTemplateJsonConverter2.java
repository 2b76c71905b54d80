/*
 * Converts an ad template object to and from an org.json JSONObject, field by field, for a
 * JsonParser2 caller. parseJson casts the generic model to AdTemplate and hands it to
 * fillTemplateFromJson, which overwrites each field from the JSON or from its opt-method default.
 * toJson casts the same way and calls templateToJson, which writes into the given object or a new
 * one. The writer leaves out most zero, false and empty values; a missing key reads back as that
 * same default. Every key is produced at run time by a decoder call.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import shield.runtime.strings.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state: both interface methods hand straight to static helpers, so one instance can
 * serve any number of templates.
 */
public final class AdTemplateJsonConverter2 implements JsonParser2 {
    /**
     * Writes every listed field of the template, so nothing from an earlier parse survives; list
     * and nested objects are replaced with fresh instances.
     */
    private static void fillTemplateFromJson(AdTemplate template, JSONObject json) {
        // With a null JSON object the method returns before touching anything, and the template
        // keeps whatever values it already had.
        if (json == null) {
            return;
        }
        // optString yields the text "null" when the key holds JSON null, so the check below turns
        // that into an empty string; the same two-step pattern repeats for every string field
        // here.
        template.mOriginJString = json.optString(StringDecoder.decode(new byte[]{},104));
        if (JSONObject.NULL.toString().equals(template.mOriginJString)) {
            template.mOriginJString = "";
        }
        // optLong and optInt give 0 for a missing or non-numeric key, so an absent field reads as
        // 0.
        template.posId = json.optLong(TextDecoder.decode(new byte[]{},241));
        template.adStyle = json.optInt(StringDecoder.decode(new byte[]{},247));
        template.type = json.optInt(StringDecoder.decode(new byte[]{},153));
        template.subType = json.optInt(TextDecoder.decode(new byte[]{},49));
        template.defaultType = json.optInt(StringDecoder.decode(new byte[]{},130));
        template.contentType = json.optInt(StringDecoder.decode(new byte[]{},234));
        // A new list is made even when the array is missing, so after a parse the list is empty
        // but not null.
        template.adInfoList = new ArrayList<AdInfo>();
        JSONArray adInfoListJson = json.optJSONArray(StringDecoder.decode(new byte[]{},11));
        if (adInfoListJson != null) {
            // Items are added in array order; a three-element array gives three AdInfo objects at
            // indexes 0 to 2.
            for (int i = 0; i < adInfoListJson.length(); i++) {
                AdInfo adInfo = new AdInfo();
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed on to parseJson unchanged.
                adInfo.parseJson(adInfoListJson.optJSONObject(i));
                template.adInfoList.add(adInfo);
            }
        }
        template.impAdExtra = json.optString(StringDecoder.decode(new byte[]{},91));
        if (JSONObject.NULL.toString().equals(template.impAdExtra)) {
            template.impAdExtra = "";
        }
        template.llsid = json.optLong(StringDecoder.decode(new byte[]{},122));
        template.mIsFromContent = json.optBoolean(TextDecoder.decode(new byte[]{},26));
        template.extra = json.optString(StringDecoder.decode(new byte[]{},55));
        if (JSONObject.NULL.toString().equals(template.extra)) {
            template.extra = "";
        }
        template.mUniqueId = json.optString(TextDecoder.decode(new byte[]{},245));
        if (JSONObject.NULL.toString().equals(template.mUniqueId)) {
            template.mUniqueId = "";
        }
        template.mBidEcpm = json.optLong(TextDecoder.decode(new byte[]{},47));
        // The scene is always a new SceneImpl filled from the nested object; if the key is
        // missing, parseJson gets null.
        template.mAdScene = new SceneImpl();
        template.mAdScene.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{},208)));
        template.realShowType = json.optInt(TextDecoder.decode(new byte[]{},120));
        template.mInitVoiceStatus = json.optInt(StringDecoder.decode(new byte[]{},145));
        template.mMediaPlayerType = json.optInt(TextDecoder.decode(new byte[]{},233));
        // Same pattern as the scene: a fresh VideoPlayerStatus is built and filled from its nested
        // object.
        template.mVideoPlayerStatus = new VideoPlayerStatus();
        template.mVideoPlayerStatus.parseJson(json.optJSONObject(TextDecoder.decode(new byte[]{},182)));
        // The fallback is parsed from decoded text on each call with new Long(String), so text
        // that is not a valid long throws NumberFormatException before the lookup.
        template.mOutClickTimeParam = json.optLong(StringDecoder.decode(new byte[]{},146), new Long(StringDecoder.decode(new byte[]{},244)));
        // Same fallback scheme as the previous line, with its own decoded default.
        template.mVisibleTimeParam = json.optLong(TextDecoder.decode(new byte[]{},31), new Long(StringDecoder.decode(new byte[]{},34)));
        template.mIsLeftSlipStatus = json.optInt(TextDecoder.decode(new byte[]{},145));
        template.mPhotoResponseType = json.optInt(StringDecoder.decode(new byte[]{},20));
        template.mPageInfo = new PageInfo();
        template.mPageInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{},166)));
        // new Boolean(String) is true only for the text "true" in any letter case; any other
        // decoded text makes the default false.
        template.mIsForceJumpLandingPage = json.optBoolean(StringDecoder.decode(new byte[]{},54), new Boolean(TextDecoder.decode(new byte[]{},218)));
        template.mIsAudioEnable = json.optBoolean(StringDecoder.decode(new byte[]{},43));
        template.mRewardVerifyCalled = json.optBoolean(TextDecoder.decode(new byte[]{},228));
        template.isWebViewDownload = json.optBoolean(TextDecoder.decode(new byte[]{},26));
        template.watched = json.optBoolean(TextDecoder.decode(new byte[]{},10));
        template.swipeAngle = json.optInt(TextDecoder.decode(new byte[]{},247));
        template.converted = json.optBoolean(StringDecoder.decode(new byte[]{},121));
        // This boolean has a decoded fallback like the landing-page flag, so a missing key does
        // not simply read as false.
        template.fromCache = json.optBoolean(TextDecoder.decode(new byte[]{},49), new Boolean(TextDecoder.decode(new byte[]{},206)));
        template.requestStartTime = json.optLong(StringDecoder.decode(new byte[]{},107));
        template.loadDataTime = json.optLong(StringDecoder.decode(new byte[]{},243));
        template.showStartTime = json.optLong(TextDecoder.decode(new byte[]{},222));
        template.addStartTime = json.optLong(StringDecoder.decode(new byte[]{},169));
        template.showTime = json.optLong(StringDecoder.decode(new byte[]{},1));
        template.notNetworkRequest = json.optBoolean(StringDecoder.decode(new byte[]{},138));
        template.downloadDuration = json.optLong(TextDecoder.decode(new byte[]{},246));
        template.adLoadTotalTime = json.optLong(StringDecoder.decode(new byte[]{},221));
        template.adShowStartTimeStamp = json.optLong(TextDecoder.decode(new byte[]{},144));
        // Status info and pre-cache config follow the fresh-instance-then-parse pattern, each from
        // its own nested object.
        template.mAdStatusInfo = new AdStatusInfo();
        template.mAdStatusInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{},63)));
        template.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        template.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{},81)));
        template.isNativeRewardPreview = json.optBoolean(StringDecoder.decode(new byte[]{},150));
        template.mInstallApkFromSDK = json.optBoolean(TextDecoder.decode(new byte[]{},148));
        template.mInstallApkFormUser = json.optBoolean(TextDecoder.decode(new byte[]{},45));
        template.mClickOpenAppStore = json.optBoolean(StringDecoder.decode(new byte[]{},71));
        // Both trace strings get the JSON-null-to-empty conversion used for the other strings.
        template.mDataLoadTraceElement = json.optString(StringDecoder.decode(new byte[]{},92));
        if (JSONObject.NULL.toString().equals(template.mDataLoadTraceElement)) {
            template.mDataLoadTraceElement = "";
        }
        template.mDataCacheTraceElement = json.optString(StringDecoder.decode(new byte[]{},163));
        if (JSONObject.NULL.toString().equals(template.mDataCacheTraceElement)) {
            template.mDataCacheTraceElement = "";
        }
        // new Integer(String) parses the decoded fallback, so text that is not an integer throws
        // NumberFormatException.
        template.downLoadType = json.optInt(StringDecoder.decode(new byte[]{},178), new Integer(TextDecoder.decode(new byte[]{},227)));
    }

    /**
     * Returns the object it wrote into; when the caller passes one in, existing keys are kept
     * unless a written key replaces them.
     */
    private static JSONObject templateToJson(AdTemplate template, JSONObject json) {
        // A null target is replaced by a new JSONObject, so the result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are skipped, so an empty string read from JSON null is not
        // written back.
        if (template.mOriginJString != null && !template.mOriginJString.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},98), template.mOriginJString);
        }
        // Zero numbers are left out; on the next parse optLong returns 0 for the missing key, so 0
        // survives the round trip.
        if (template.posId != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},20), template.posId);
        }
        if (template.adStyle != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},243), template.adStyle);
        }
        if (template.type != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},66), template.type);
        }
        if (template.subType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},123), template.subType);
        }
        if (template.defaultType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},129), template.defaultType);
        }
        if (template.contentType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},173), template.contentType);
        }
        // The ad list is written with no emptiness check, unlike most scalar fields.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},59), template.adInfoList);
        if (template.impAdExtra != null && !template.impAdExtra.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},6), template.impAdExtra);
        }
        if (template.llsid != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},202), template.llsid);
        }
        // Booleans of this kind are written only when true, since a missing key reads back as
        // false.
        if (template.mIsFromContent) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},251), template.mIsFromContent);
        }
        if (template.extra != null && !template.extra.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},45), template.extra);
        }
        if (template.mUniqueId != null && !template.mUniqueId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},50), template.mUniqueId);
        }
        if (template.mBidEcpm != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},214), template.mBidEcpm);
        }
        // Nested models go through putModel with no null or default check in this method.
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{},64), template.mAdScene);
        if (template.realShowType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},49), template.realShowType);
        }
        if (template.mInitVoiceStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},77), template.mInitVoiceStatus);
        }
        if (template.mMediaPlayerType != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},115), template.mMediaPlayerType);
        }
        JsonUtils.putModel(json, TextDecoder.decode(new byte[]{},241), template.mVideoPlayerStatus);
        // These two longs are written even when zero, because their parse uses a decoded fallback
        // instead of 0 and skipping them would change the read-back value.
        JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},15), template.mOutClickTimeParam);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},238), template.mVisibleTimeParam);
        if (template.mIsLeftSlipStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},133), template.mIsLeftSlipStatus);
        }
        if (template.mPhotoResponseType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},202), template.mPhotoResponseType);
        }
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{},29), template.mPageInfo);
        // Written every time, since a missing key would bring back the decoded default instead of
        // the stored value.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},12), template.mIsForceJumpLandingPage);
        if (template.mIsAudioEnable) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},117), template.mIsAudioEnable);
        }
        if (template.mRewardVerifyCalled) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},198), template.mRewardVerifyCalled);
        }
        if (template.isWebViewDownload) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},218), template.isWebViewDownload);
        }
        if (template.watched) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},253), template.watched);
        }
        if (template.swipeAngle != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},4), template.swipeAngle);
        }
        if (template.converted) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},111), template.converted);
        }
        // Written without a condition for the same reason as the landing-page flag: its read uses
        // a decoded fallback.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},110), template.fromCache);
        // Each timing value below is skipped when 0, so a template that never recorded a time
        // carries no key for it.
        if (template.requestStartTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},59), template.requestStartTime);
        }
        if (template.loadDataTime != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},166), template.loadDataTime);
        }
        if (template.showStartTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},76), template.showStartTime);
        }
        if (template.addStartTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},229), template.addStartTime);
        }
        if (template.showTime != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},224), template.showTime);
        }
        if (template.notNetworkRequest) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},214), template.notNetworkRequest);
        }
        if (template.downloadDuration != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},57), template.downloadDuration);
        }
        if (template.adLoadTotalTime != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},133), template.adLoadTotalTime);
        }
        if (template.adShowStartTimeStamp != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},31), template.adShowStartTimeStamp);
        }
        // Status info and pre-cache config are written through putModel like the scene and page
        // info.
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{},91), template.mAdStatusInfo);
        JsonUtils.putModel(json, StringDecoder.decode(new byte[]{},36), template.adVideoPreCacheConfig);
        if (template.isNativeRewardPreview) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},23), template.isNativeRewardPreview);
        }
        if (template.mInstallApkFromSDK) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},110), template.mInstallApkFromSDK);
        }
        if (template.mInstallApkFormUser) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},94), template.mInstallApkFormUser);
        }
        if (template.mClickOpenAppStore) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},200), template.mClickOpenAppStore);
        }
        // Trace strings follow the same null-or-empty skip as the other string fields.
        if (template.mDataLoadTraceElement != null && !template.mDataLoadTraceElement.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},85), template.mDataLoadTraceElement);
        }
        if (template.mDataCacheTraceElement != null && !template.mDataCacheTraceElement.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{},178), template.mDataCacheTraceElement);
        }
        // The download type is written without a condition because its read uses a parsed fallback
        // instead of 0.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{},40), template.downLoadType);
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        // The cast throws ClassCastException if the model is not an AdTemplate.
        fillTemplateFromJson((AdTemplate) object, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        // Same cast as parseJson; the returned object is the caller's one when non-null, or a new
        // one.
        return templateToJson((AdTemplate) object, jsonObject);
    }
}
