/*
 * Copies the three show-time fields of an action-bar info model to and from a JSONObject;
 * parseJson and toJson cast the generic model and hand it to a private reader or writer. Reading
 * overwrites each field from the JSON. Writing emits a field only when it is non-zero, so an
 * absent key and a zero value read back the same.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decoder.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decoder.runtime.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel actionBarInfo, JSONObject json) {
		// The cast throws ClassCastException when the model is not an action-bar info, and toJson
		// applies the same cast.
		readFromJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo)actionBarInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonModel actionBarInfo, JSONObject json) {
		return writeToJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo)actionBarInfo, json);
	}

	private static void readFromJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo object, JSONObject json) {
		// A null JSON leaves the model's existing values in place rather than zeroing them.
		if (json == null) {
			return;
		}
		// optLong gives 0 for an absent or non-numeric key, which matches the zeros the writer
		// leaves out.
		object.translateBtnShowTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 157));
		object.lightBtnShowTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 45));
		object.cardShowTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 87));
	}

	private static JSONObject writeToJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject json) {
		if (json == null) {
			// A null target makes the writer build and return a new object, so callers always get
			// a non-null result.
			json = new JSONObject();
		}
		if (actionBarInfo.translateBtnShowTime != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 62), actionBarInfo.translateBtnShowTime);
		}
		if (actionBarInfo.lightBtnShowTime != 0) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 67), actionBarInfo.lightBtnShowTime);
		}
		if (actionBarInfo.cardShowTime != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 31), actionBarInfo.cardShowTime);
		}
		return json;
	}
}
