/*
 * Reads and writes a matrix template's id and render type against a JSONObject; parseJson and
 * toJson cast the generic model and delegate to private helpers. The reader normalizes the id so
 * it is never the JSON-null text. The writer drops null or empty ids and a zero render type, which
 * the reader turns back into an empty string and 0.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decoder.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decoder.runtime.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class BaseMatrixTemplateParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel baseMatrixTemplate, JSONObject json) {
		readFromJson((AdMatrixInfo.BaseMatrixTemplate) baseMatrixTemplate, json);
	}

	@Override
	public final JSONObject toJson(JsonModel baseMatrixTemplate, JSONObject json) {
		return writeToJson((AdMatrixInfo.BaseMatrixTemplate) baseMatrixTemplate, json);
	}

	private static void readFromJson(AdMatrixInfo.BaseMatrixTemplate object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.templateId = json.optString(StringDecoder.decodeString(new byte[]{}, 249));
		// A JSON null read through optString comes back as the text of JSONObject.NULL; comparing
		// against that text maps it to an empty string.
		if (JSONObject.NULL.toString().equals(object.templateId)) {
			object.templateId = "";
		}
		object.renderType = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 126));
	}

	private static JSONObject writeToJson(AdMatrixInfo.BaseMatrixTemplate dataFlowAdTemplate, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Null and empty ids are both omitted, so after a round trip a null id reads back as an
		// empty string, not null.
		if (dataFlowAdTemplate.templateId != null && !dataFlowAdTemplate.templateId.equals("")) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 243), dataFlowAdTemplate.templateId);
		}
		// optInt gives 0 for an absent key, so skipping zero loses nothing on the next read.
		if (dataFlowAdTemplate.renderType != 0) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 64), dataFlowAdTemplate.renderType);
		}
		return json;
	}
}
