/*
 * Reads and writes the status, errorCode and errorMsg fields of TkResultHandler.Response2 as JSON
 * through the d_2 methods a and b. When writing, a field equal to its read default, 0 or empty
 * text, is left out.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.tachikoma.handler.TkResultHandler;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import app.guard.text.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class ki implements d_2 {
	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		parseResponse((TkResultHandler.Response2) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return writeResponse((TkResultHandler.Response2) jsonModel, jsonObject);
	}

	private static void parseResponse(TkResultHandler.Response2 response, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		response.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 45));
		response.errorCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 222));
		// optString gives "" for a missing key. The next check empties any message whose text
		// equals that of JSONObject.NULL, whether it is a JSON null rendered as text or a string
		// with those letters.
		response.errorMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 102));
		if (JSONObject.NULL.toString().equals(response.errorMsg)) {
			response.errorMsg = "";
		}
	}

	private static JSONObject writeResponse(TkResultHandler.Response2 response, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (response.status != 0) {
			z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 182), response.status);
		}
		if (response.errorCode != 0) {
			z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 132), response.errorCode);
		}
		String str = response.errorMsg;
		// Null and empty messages are both skipped, and either one reads back as "".
		if (str != null && !str.equals("")) {
			z.putValue(jSONObject, com.shield.strings.codec.StringCodec.decodeString(new byte[]{}, 94), response.errorMsg);
		}
		return jSONObject;
	}
}
