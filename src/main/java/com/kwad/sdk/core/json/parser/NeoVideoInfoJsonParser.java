/*
 * Reads and writes an AdMatrixInfo.NeoVideoInfo as JSON through JsonParser2. Parsing rebuilds its
 * one nested field, interactionInfo, from a child object, and writing hands that field to
 * JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

/**
 * {@link AdMatrixInfo.NeoVideoInfo}
 */
public final class NeoVideoInfoJsonParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast throws ClassCastException if the model passed in is not a NeoVideoInfo.
		parseNeoVideoInfo((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toNeoVideoInfoJson((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
	}

	private static void parseNeoVideoInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Every parse with a non-null object replaces interactionInfo with a fresh instance, so
		// nothing from an earlier parse is kept; optJSONObject yields null when the key is missing
		// or does not hold an object.
		neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
		neoVideoInfo.interactionInfo.parseJson(jSONObject.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 124)));
	}

	private static JSONObject toNeoVideoInfoJson(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 142), neoVideoInfo.interactionInfo);
		return jSONObject;
	}
}
