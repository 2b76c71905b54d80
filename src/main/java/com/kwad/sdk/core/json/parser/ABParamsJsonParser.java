/*
 * Maps ABParams to and from JSON for the JsonParser2 interface, casting the generic model to
 * ABParams. parseFields reads four int fields and one string field, and buildJsonObject writes
 * only the fields that hold a non-default value.
 */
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
		// A model of any other JsonModel type fails this cast with ClassCastException.
		parseFields((ABParams)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildJsonObject((ABParams)model, json);
	}

	private static void parseFields(ABParams abParams, JSONObject json) {
		// A null object leaves the model as it was; otherwise missing keys read as 0 or as empty
		// string through optInt and optString.
		if (json == null) {
			return;
		}

		abParams.videoBlackAreaClick = json.optInt(TextDecoder.decodeString(new byte[]{}, 133));
		abParams.videoBlackAreaNewStyle = json.optInt(StringDecoder.decodeString(new byte[]{}, 70));
		abParams.drawActionBarTimes = json.optString(StringDecoder.decodeString(new byte[]{}, 252));
		// optString turns a JSON null into the text null, so that text is changed back to empty
		// string; a real string value of null is cleared the same way.
		if (JSONObject.NULL.toString().equals(abParams.drawActionBarTimes)) {
			abParams.drawActionBarTimes = "";
		}
		abParams.showVideoAtH5 = json.optInt(TextDecoder.decodeString(new byte[]{}, 114));
		abParams.playableStyle = json.optInt(TextDecoder.decodeString(new byte[]{}, 48));
	}

	private static JSONObject buildJsonObject(ABParams abParams, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		// Zero, null and empty values are left out, so parsing the output gives back the same
		// defaults; for example, playableStyle 0 writes no key and reads back as 0.
		if (abParams.videoBlackAreaClick != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 165), abParams.videoBlackAreaClick);
		}
		if (abParams.videoBlackAreaNewStyle != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 80), abParams.videoBlackAreaNewStyle);
		}
		if (abParams.drawActionBarTimes != null && !abParams.drawActionBarTimes.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 159), abParams.drawActionBarTimes);
		}
		if (abParams.showVideoAtH5 != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 31), abParams.showVideoAtH5);
		}
		if (abParams.playableStyle != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 6), abParams.playableStyle);
		}
		return json;
	}
}
