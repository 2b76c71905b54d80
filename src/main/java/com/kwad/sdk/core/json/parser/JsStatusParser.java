/*
 * Reads and writes the two int fields of a JsStatus through a JSONObject, casting the generic
 * model and delegating to static workers. A null input is ignored on reading, and zero values are
 * skipped on writing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.StatusHandler.JsStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decode.runtime.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class JsStatusParser implements JsonParser2 {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		parseFields((JsStatus) jsonModel, jSONObject);
	}

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return toFields((JsStatus) jsonModel, jSONObject);
	}

	private static void parseFields(final JsStatus jsStatus, final JSONObject jSONObject) {
    	if (jSONObject == null) return;

		// optInt gives 0 for a missing or non-numeric value, which toFields later treats as unset.
		jsStatus.id = jSONObject.optInt(ByteStringDecoder.decode(new byte[]{},131));
		jsStatus.status = jSONObject.optInt(ByteStringDecoder.decode(new byte[]{},81));
    }

    private static JSONObject toFields(final JsStatus jsStatus, final JSONObject jSONObject) {
		// Writes into the given object or a new one. For example, id 3 with status 0 adds only the
		// id value.
		final JSONObject _jSONObject_ = jSONObject != null ? jSONObject : new JSONObject();
		if (jsStatus.id != 0)
			JsonUtils.putValue(_jSONObject_, ByteStringDecoder.decode(new byte[]{},147), jsStatus.id);
		if (jsStatus.status != 0)
			JsonUtils.putValue(_jSONObject_, ByteStringDecoder.decode(new byte[]{},216), jsStatus.status);
		return _jSONObject_;
	}
}
