/*
 * Serializes a RequestInfo2, which holds two strings (requestId, requestSource) and two int codes
 * (pageType, sceneType), to and from JSON. Parsing turns a missing key into "" or 0 and a JSON
 * null into "". Writing skips those default values, so both directions agree on what an unset
 * field looks like.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.RequestInfo2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class RequestInfoJsonParser2 implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseRequestInfo((RequestInfo2) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toRequestInfoJson((RequestInfo2) jsonModel, jSONObject);
	}

	private static void parseRequestInfo(RequestInfo2 requestInfo2, JSONObject jSONObject) {
		// A null object is ignored, and the model's fields stay as they were.
		if (jSONObject == null) {
			return;
		}
		requestInfo2.requestId = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 132));
		// optString returns the text "null" for a JSON null, so that text is cleared to empty
		// here.
		if (JSONObject.NULL.toString().equals(requestInfo2.requestId)) {
			requestInfo2.requestId = "";
		}
		requestInfo2.requestSource = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 110));
		if (JSONObject.NULL.toString().equals(requestInfo2.requestSource)) {
			requestInfo2.requestSource = "";
		}
		requestInfo2.pageType = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 84));
		// sceneType, like pageType, becomes 0 when the key is missing or not numeric.
		requestInfo2.sceneType = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 236));
	}

	private static JSONObject toRequestInfoJson(RequestInfo2 requestInfo2, JSONObject jSONObject) {
		if (jSONObject == null) {
			// Without a target object a new one is made. Either way the filled object is what is
			// returned.
			jSONObject = new JSONObject();
		}
		// A null or empty requestId is treated as unset and produces no key.
		if (!(requestInfo2.requestId == null || requestInfo2.requestId.equals(""))) {
			JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 93), requestInfo2.requestId);
		}
		if (!(requestInfo2.requestSource == null || requestInfo2.requestSource.equals(""))) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 82), requestInfo2.requestSource);
		}
		// A pageType of 0 counts as unset and is left out, while a pageType of 3 would be written.
		if (requestInfo2.pageType != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 71), requestInfo2.pageType);
		}
		if (requestInfo2.sceneType != 0) {
			JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 150), requestInfo2.sceneType);
		}
		return jSONObject;
	}
}
