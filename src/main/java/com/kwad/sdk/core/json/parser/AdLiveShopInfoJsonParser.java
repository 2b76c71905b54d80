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
		parseFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildJsonObject((WebCardRegisterLiveShopListener.AdLiveItemShopInfo)model, json);
	}

	private static void parseFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo obj, JSONObject json) {
		if (json == null) {
			return;
		}

		obj.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 145));
		obj.title = json.optString(TextDecoder.decodeString(new byte[]{}, 121));
		if (JSONObject.NULL.toString().equals(obj.title)) {
			obj.title = "";
		}
		obj.url = json.optString(StringDecoder.decodeString(new byte[]{}, 168));
		if (JSONObject.NULL.toString().equals(obj.url)) {
			obj.url = "";
		}
		obj.price = json.optString(StringDecoder.decodeString(new byte[]{}, 187));
		if (JSONObject.NULL.toString().equals(obj.price)) {
			obj.price = "";
		}
	}

	private static JSONObject buildJsonObject(WebCardRegisterLiveShopListener.AdLiveItemShopInfo obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (obj.status != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 236), obj.status);
		}
		if (obj.title != null && !obj.title.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 51), obj.title);
		}
		if (obj.url != null && !obj.url.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 131), obj.url);
		}
		if (obj.price != null && !obj.price.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 208), obj.price);
		}
		return json;
	}
}
