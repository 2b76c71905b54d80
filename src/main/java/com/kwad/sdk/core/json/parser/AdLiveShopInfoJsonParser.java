/*
 * Maps live shop item info (status, title, url and price) to and from JSON for the JsonParser2
 * interface. Parsing overwrites all four fields, mapping missing keys to 0 or empty string and
 * JSON nulls to empty string. Building writes only non-zero or non-empty fields, into the given
 * object or a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.codec.TextDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.protect.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdLiveShopInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		// The cast requires WebCardRegisterLiveShopListener.AdLiveItemShopInfo; any other model
		// throws ClassCastException.
		parseFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildJsonObject((WebCardRegisterLiveShopListener.AdLiveItemShopInfo)model, json);
	}

	private static void parseFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo shopInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		shopInfo.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 145));
		shopInfo.title = json.optString(TextDecoder.decodeString(new byte[]{}, 121));
		if (JSONObject.NULL.toString().equals(shopInfo.title)) {
			shopInfo.title = "";
		}
		shopInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 168));
		if (JSONObject.NULL.toString().equals(shopInfo.url)) {
			shopInfo.url = "";
		}
		// price is kept as the string optString returns, so a numeric JSON price becomes its text
		// form; for example, 9.9 becomes the string 9.9.
		shopInfo.price = json.optString(StringDecoder.decodeString(new byte[]{}, 187));
		if (JSONObject.NULL.toString().equals(shopInfo.price)) {
			shopInfo.price = "";
		}
	}

	private static JSONObject buildJsonObject(WebCardRegisterLiveShopListener.AdLiveItemShopInfo shopInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		// A status of 0 is left out and reads back as 0 through optInt's default; the string
		// fields are left out when they are null or empty.
		if (shopInfo.status != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 236), shopInfo.status);
		}
		if (shopInfo.title != null && !shopInfo.title.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 51), shopInfo.title);
		}
		if (shopInfo.url != null && !shopInfo.url.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 131), shopInfo.url);
		}
		if (shopInfo.price != null && !shopInfo.price.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 208), shopInfo.price);
		}
		return json;
	}
}
