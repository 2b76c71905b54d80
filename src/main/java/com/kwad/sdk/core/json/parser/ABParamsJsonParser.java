package com.kwad.sdk.core.json.parser;

import com.guard.text.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;

import app.protect.text.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class ABParamsJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) {
		parseFields((ABParams)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildJsonObject((ABParams)model, json);
	}

	private static void parseFields(ABParams obj, JSONObject json) {
		if (json == null) {
			return;
		}

		obj.videoBlackAreaClick = json.optInt(TextDecoder.decodeString(new byte[]{}, 133));
		obj.videoBlackAreaNewStyle = json.optInt(StringDecoder.decodeString(new byte[]{}, 70));
		obj.drawActionBarTimes = json.optString(StringDecoder.decodeString(new byte[]{}, 252));
		if (JSONObject.NULL.toString().equals(obj.drawActionBarTimes)) {
			obj.drawActionBarTimes = "";
		}
		obj.showVideoAtH5 = json.optInt(TextDecoder.decodeString(new byte[]{}, 114));
		obj.playableStyle = json.optInt(TextDecoder.decodeString(new byte[]{}, 48));
	}

	private static JSONObject buildJsonObject(ABParams obj, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		if (obj.videoBlackAreaClick != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 165), obj.videoBlackAreaClick);
		}
		if (obj.videoBlackAreaNewStyle != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 80), obj.videoBlackAreaNewStyle);
		}
		if (obj.drawActionBarTimes != null && !obj.drawActionBarTimes.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 159), obj.drawActionBarTimes);
		}
		if (obj.showVideoAtH5 != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 31), obj.showVideoAtH5);
		}
		if (obj.playableStyle != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 6), obj.playableStyle);
		}
		return json;
	}
}
