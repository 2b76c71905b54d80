/*
 * Reads and writes the three text fields of an AnrReason between the model and a JSONObject, using
 * the same cast-and-delegate pair as the other parsers. On reading, a JSON null becomes "". On
 * writing, null or empty fields are left out, so a reason whose fields are all empty serializes to
 * an empty object.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AnrReasonParser implements JsonParser2 {
    @Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		// The cast throws ClassCastException for any model that is not an AnrReason.
		parseFields((AnrReason) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return toFields((AnrReason) jsonModel, jSONObject);
	}

	private static void parseFields(final AnrReason anrReason, final JSONObject jSONObject) {
    	// A null input leaves every field of anrReason as it was.
    	if (jSONObject == null) return;

		// A missing key gives "" and a JSON null gives "null", which is reset to "". A literal
		// "null" string in the data is reset in the same way.
		if (JSONObject.NULL.toString().equals(anrReason.mTag = jSONObject.optString(StringDecoder.decodeString(new byte[]{},152)))) {
			anrReason.mTag = "";
		}
		if (JSONObject.NULL.toString().equals(anrReason.mShortMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{},219)))) {
			anrReason.mShortMsg = "";
		}
		if (JSONObject.NULL.toString().equals(anrReason.mLongMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{},228)))) {
			anrReason.mLongMsg = "";
		}
    }

    private static JSONObject toFields(final AnrReason anrReason, final JSONObject jSONObject) {
		// The given object is filled in place and returned; a null argument makes a fresh one.
		final JSONObject _jSONObject_ = jSONObject != null ? jSONObject : new JSONObject();
		// For example, a tag of "main" with empty short and long messages writes only the tag
		// value.
		if (anrReason.mTag != null && !anrReason.mTag.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},136), anrReason.mTag);
		}
		if (anrReason.mShortMsg != null && !anrReason.mShortMsg.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},144), anrReason.mShortMsg);
		}
		if (anrReason.mLongMsg != null && !anrReason.mLongMsg.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},207), anrReason.mLongMsg);
		}
		return _jSONObject_;
	}
}
