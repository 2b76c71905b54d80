package com.kwad.sdk.core.json.parser;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import app.protect.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class AdLabelJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseFields((AdLabelImpl)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildJsonObject((AdLabelImpl)model, json);
	}

	private static void parseFields(AdLabelImpl obj, JSONObject json) {
		if (json == null) {
			return;
		}

		obj.thirdAge = json.optInt(TextDecoder.decodeString(new byte[]{}, 143));
		obj.thirdGender = json.optInt(TextDecoder.decodeString(new byte[]{}, 14));
		obj.thirdInterest = json.optString(TextDecoder.decodeString(new byte[]{}, 0));
		if (JSONObject.NULL.toString().equals(obj.thirdInterest)) {
			obj.thirdInterest = "";
		}
		obj.prevTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 161));
		if (JSONObject.NULL.toString().equals(obj.prevTitle)) {
			obj.prevTitle = "";
		}
		obj.postTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 63));
		if (JSONObject.NULL.toString().equals(obj.postTitle)) {
			obj.postTitle = "";
		}
		obj.historyTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 223));
		if (JSONObject.NULL.toString().equals(obj.historyTitle)) {
			obj.historyTitle = "";
		}
		obj.channel = json.optString(TextDecoder.decodeString(new byte[]{}, 63));
		if (JSONObject.NULL.toString().equals(obj.channel)) {
			obj.channel = "";
		}
		obj.cpmBidFloor = json.optLong(TextDecoder.decodeString(new byte[]{}, 171));
	}

	private static JSONObject buildJsonObject(AdLabelImpl obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (obj.thirdAge != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 188), obj.thirdAge);
		}
		if (obj.thirdGender != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 198), obj.thirdGender);
		}
		if (obj.thirdInterest != null && !obj.thirdInterest.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 0), obj.thirdInterest);
		}
		if (obj.prevTitle != null && !obj.prevTitle.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 198), obj.prevTitle);
		}
		if (obj.postTitle != null && !obj.postTitle.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 128), obj.postTitle);
		}
		if (obj.historyTitle != null && !obj.historyTitle.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 99), obj.historyTitle);
		}
		if (obj.channel != null && !obj.channel.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 115), obj.channel);
		}
		if (obj.cpmBidFloor != 0L) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 49), obj.cpmBidFloor);
		}
		return json;
	}
}
