/*
 * Maps AdLabelImpl to and from JSON for the JsonParser2 interface. parseFields fills two int
 * fields, five string fields and one long field from the object, turning JSON nulls in the strings
 * into empty text. buildJsonObject adds only fields that differ from their defaults, to the given
 * object or a new one, so parsing the result back yields the same defaults for the fields left
 * out.
 */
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
		// The cast requires an AdLabelImpl; any other model throws ClassCastException.
		parseFields((AdLabelImpl)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) {
		return buildJsonObject((AdLabelImpl)model, json);
	}

	private static void parseFields(AdLabelImpl adLabel, JSONObject json) {
		// With no object the label keeps its current values; with an object every field is
		// overwritten, and missing keys give 0, 0L or empty string.
		if (json == null) {
			return;
		}

		adLabel.thirdAge = json.optInt(TextDecoder.decodeString(new byte[]{}, 143));
		adLabel.thirdGender = json.optInt(TextDecoder.decodeString(new byte[]{}, 14));
		adLabel.thirdInterest = json.optString(TextDecoder.decodeString(new byte[]{}, 0));
		// Each string field gets the same treatment: optString yields the text null for a JSON
		// null, and empty string is stored instead.
		if (JSONObject.NULL.toString().equals(adLabel.thirdInterest)) {
			adLabel.thirdInterest = "";
		}
		adLabel.prevTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 161));
		if (JSONObject.NULL.toString().equals(adLabel.prevTitle)) {
			adLabel.prevTitle = "";
		}
		adLabel.postTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 63));
		if (JSONObject.NULL.toString().equals(adLabel.postTitle)) {
			adLabel.postTitle = "";
		}
		adLabel.historyTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 223));
		if (JSONObject.NULL.toString().equals(adLabel.historyTitle)) {
			adLabel.historyTitle = "";
		}
		adLabel.channel = json.optString(TextDecoder.decodeString(new byte[]{}, 63));
		if (JSONObject.NULL.toString().equals(adLabel.channel)) {
			adLabel.channel = "";
		}
		// Missing or non-numeric values read as 0 through optLong's default.
		adLabel.cpmBidFloor = json.optLong(TextDecoder.decodeString(new byte[]{}, 171));
	}

	private static JSONObject buildJsonObject(AdLabelImpl adLabel, JSONObject json) {
		// When the caller passes an object, the fields are written into it, so keys already there
		// stay unless a field overwrites them.
		if (json == null) {
			json = new JSONObject();
		}

		if (adLabel.thirdAge != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 188), adLabel.thirdAge);
		}
		if (adLabel.thirdGender != 0) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 198), adLabel.thirdGender);
		}
		if (adLabel.thirdInterest != null && !adLabel.thirdInterest.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 0), adLabel.thirdInterest);
		}
		if (adLabel.prevTitle != null && !adLabel.prevTitle.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 198), adLabel.prevTitle);
		}
		if (adLabel.postTitle != null && !adLabel.postTitle.equals("")) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 128), adLabel.postTitle);
		}
		if (adLabel.historyTitle != null && !adLabel.historyTitle.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 99), adLabel.historyTitle);
		}
		if (adLabel.channel != null && !adLabel.channel.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 115), adLabel.channel);
		}
		// cpmBidFloor is written only when it is non-zero, so a floor of 0 and a missing floor
		// look the same in the output.
		if (adLabel.cpmBidFloor != 0L) {
			JsonUtils.putValue(json, TextDecoder.decodeString(new byte[]{}, 49), adLabel.cpmBidFloor);
		}
		return json;
	}
}
