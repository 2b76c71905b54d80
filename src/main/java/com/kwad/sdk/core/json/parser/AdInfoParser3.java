/*
 * Copies an AdInfo to and from an org.json JSONObject: parseJson hands off to fillAdInfo, which
 * reads the fields in, and toJson hands off to buildAdInfoJson, which writes them out. Each key
 * comes from a decoder call at the point of use rather than from a constant. Nested sections
 * become fresh model objects that are each given their own sub-object to parse, while scalars are
 * read with opt getters so absent keys fall back to defaults. When writing, scalars still at their
 * default (zero, false, null or empty) are left out.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import shield.runtime.strings.codec.text.TextDecoder;

/**
 * Has no fields, so instances hold no state between calls.
 */
public final class AdInfoParser3
		implements JsonParser2<AdInfo> {

	/**
	 * Fills the bean in place; when json is non-null the bean must be non-null, since fillAdInfo
	 * dereferences it after its json check.
	 */
	@Override
	public final void parseJson(AdInfo bean, JSONObject json) {
		fillAdInfo(bean, json);
	}

	@Override
	public final JSONObject toJson(AdInfo bean, JSONObject json) {
		return buildAdInfoJson(bean, json);
	}

	/**
	 * On null input nothing on adInfo is touched. Otherwise every nested model is replaced by a
	 * new instance even when its key is absent, because optJSONObject then returns null and that
	 * null is what the new instance's parseJson receives.
	 */
	private static void fillAdInfo(AdInfo adInfo, JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
		adInfo.adBaseInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 104)));
		adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
		adInfo.advertiserInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 115)));
		adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
		adInfo.adConversionInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 163)));
		adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
		adInfo.adMaterialInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 40)));
		// The list is always replaced, so it ends up empty rather than null when the array key is
		// missing or holds a non-array.
		adInfo.adTrackInfoList = new ArrayList<>();
		JSONArray adTrackInfoListJSONArray = jsonObject.optJSONArray(TextDecoder.decode(new byte[]{}, 196));
		if (adTrackInfoListJSONArray != null) {
			// optJSONObject(i) gives null for elements that are not objects, yet an AdTrackInfo is
			// still added for that index, so the list length always equals the array length; an
			// array of three where one element is a number still yields three entries.
			for (int i = 0; i < adTrackInfoListJSONArray.length(); i++) {
				AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
				adTrackInfo.parseJson(adTrackInfoListJSONArray.optJSONObject(i));
				adInfo.adTrackInfoList.add(adTrackInfo);
			}
		}
		adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
		adInfo.downloadSafeInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 64)));
		adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
		adInfo.unDownloadConf.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 128)));
		// optInt and optLong yield 0 when the key is missing or the value cannot be read as a
		// number.
		adInfo.status = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 41));
		adInfo.progress = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 27));
		adInfo.soFarBytes = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 94));
		adInfo.totalBytes = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 214));
		adInfo.downloadFilePath = jsonObject.optString(TextDecoder.decode(new byte[]{}, 5));
		// optString returns "" for a missing key, but a JSON null value comes back as the text
		// "null" (JSONObject.NULL.toString()); this maps it to "", so {"key": null} and a missing
		// key read the same. A real string "null" is mapped to "" as well.
		if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
			adInfo.downloadFilePath = "";
		}
		adInfo.downloadId = jsonObject.optString(TextDecoder.decode(new byte[]{}, 156));
		if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
			adInfo.downloadId = "";
		}
		adInfo.mStartDownloadTime = jsonObject.optLong(TextDecoder.decode(new byte[]{}, 49));
		// optBoolean yields false when the key is missing or the value is not a boolean.
		adInfo.isAllowVideoAutoPlay = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 16));
		adInfo.ksUaPattern = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 31));
		adInfo.unionMark = jsonObject.optBoolean(TextDecoder.decode(new byte[]{}, 203));
		adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
		adInfo.adPreloadInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 243)));
		adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
		adInfo.adSplashInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 147)));
		adInfo.adBannerInfo = new AdInfo.AdBannerInfo();
		adInfo.adBannerInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 255)));
		adInfo.adDrawInfo = new AdInfo.AdDrawInfo();
		adInfo.adDrawInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 43)));
		adInfo.adStyleInfo = new AdStyleInfo();
		adInfo.adStyleInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 82)));
		// A second, independent AdStyleInfo filled from its own key; it shares nothing with
		// adStyleInfo.
		adInfo.adStyleInfo2 = new AdStyleInfo();
		adInfo.adStyleInfo2.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 141)));
		adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
		adInfo.adAggregateInfo.parseJson(jsonObject.optJSONObject(TextDecoder.decode(new byte[]{}, 94)));
		adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
		adInfo.adRewardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 244)));
		adInfo.serverExt = jsonObject.optString(StringDecoder.decode(new byte[]{}, 42));
		if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
			adInfo.serverExt = "";
		}
		adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
		adInfo.adStyleConfInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 212)));
		adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
		adInfo.fullScreenVideoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 93)));
		adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
		adInfo.adFeedInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 74)));
		adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
		adInfo.adInsertScreenInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 70)));
		adInfo.adProductInfo = new AdProductInfo();
		adInfo.adProductInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 118)));
		adInfo.ocpcActionType = jsonObject.optInt(TextDecoder.decode(new byte[]{}, 193));
		adInfo.adMatrixInfo = new AdMatrixInfo();
		adInfo.adMatrixInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, 153)));
		adInfo.trace = jsonObject.optString(TextDecoder.decode(new byte[]{}, 144));
		if (JSONObject.NULL.toString().equals(adInfo.trace)) {
			adInfo.trace = "";
		}
	}

	/**
	 * Keys are added to whatever object the caller passed, next to any entries it already holds.
	 */
	private static JSONObject buildAdInfoJson(AdInfo adInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 9), adInfo.adBaseInfo);

		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 5), adInfo.advertiserInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 152), adInfo.adConversionInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 142), adInfo.adMaterialInfo);

		// Unlike the other collections of fields, the track list goes through putValue rather than
		// putModel.
		JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 46), adInfo.adTrackInfoList);

		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 56), adInfo.downloadSafeInfo);

		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 171), adInfo.unDownloadConf);

		// Zero counts as unset and writes no key; a missing key is exactly what optInt turns into
		// 0 on the reading side. The same rule covers progress, the byte counts, the start time
		// and ocpcActionType.
		if (adInfo.status != 0) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 70), adInfo.status);
		}
		if (adInfo.progress != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 198), adInfo.progress);
		}
		if (adInfo.soFarBytes != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 243), adInfo.soFarBytes);
		}
		if (adInfo.totalBytes != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 181), adInfo.totalBytes);
		}
		// Null and empty paths are both skipped, so the "" that fillAdInfo stores for a JSON null
		// is never written back out.
		if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 181), adInfo.downloadFilePath);
		}
		if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 57), adInfo.downloadId);
		}
		if (adInfo.mStartDownloadTime != 0) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 203), adInfo.mStartDownloadTime);
		}
		// Only true is written; false is omitted because optBoolean already returns false for a
		// missing key.
		if (adInfo.isAllowVideoAutoPlay) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 249), adInfo.isAllowVideoAutoPlay);
		}
		if (adInfo.ksUaPattern) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 106), adInfo.ksUaPattern);
		}
		if (adInfo.unionMark) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 132), adInfo.unionMark);
		}
		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 66), adInfo.adPreloadInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 106), adInfo.adSplashInfo);

		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 92), adInfo.adBannerInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 57), adInfo.adDrawInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 142), adInfo.adStyleInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 117), adInfo.adStyleInfo2);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 9), adInfo.adAggregateInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 83), adInfo.adRewardInfo);

		// Same null-or-empty rule as the other string fields, so a serverExt read from a JSON null
		// is not written.
		if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 231), adInfo.serverExt);
		}
		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 249), adInfo.adStyleConfInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 130), adInfo.fullScreenVideoInfo);

		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 254), adInfo.adFeedInfo);

		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 170), adInfo.adInsertScreenInfo);

		JsonUtils.putModel(json, TextDecoder.decode(new byte[]{}, 129), adInfo.adProductInfo);

		if (adInfo.ocpcActionType != 0) {
			JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 114), adInfo.ocpcActionType);
		}
		JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 235), adInfo.adMatrixInfo);

		// Same null-or-empty rule as the other string fields; it is the last entry written before
		// the filled object is returned.
		if (adInfo.trace != null && !adInfo.trace.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 149), adInfo.trace);
		}
		// The object returned is the one passed in when it was non-null, so the caller's reference
		// already holds every entry.
		return json;
	}
}
