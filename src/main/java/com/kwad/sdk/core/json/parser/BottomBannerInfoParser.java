/*
 * Moves a bottom banner's size type and ad type between the model and a JSONObject; parseJson and
 * toJson cast the model and call private helpers. Zero values are left out on write, and on read
 * an absent key becomes 0 again.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decoder.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decoder.runtime.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel bottomBannerInfo, JSONObject json) {
		readFromJson((AdMatrixInfo.BottomBannerInfo) bottomBannerInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonModel bottomBannerInfo, JSONObject json) {
		return writeToJson((AdMatrixInfo.BottomBannerInfo) bottomBannerInfo, json);
	}

	private static void readFromJson(AdMatrixInfo.BottomBannerInfo object, JSONObject json) {
		if (json == null) {
			return;
		}
		// Both fields are overwritten, with 0 for an absent or non-integer key, whenever the JSON
		// is non-null.
		object.bannerSizeType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 8));
		object.bannerAdType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 92));
	}

	private static JSONObject writeToJson(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// A zero type is never written, so output built from a fresh model can be an empty object.
		if (bottomBannerInfo.bannerSizeType != 0) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 213), bottomBannerInfo.bannerSizeType);
		}
		if (bottomBannerInfo.bannerAdType != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 192), bottomBannerInfo.bannerAdType);
		}
		return json;
	}
}
