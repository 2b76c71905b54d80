/*
 * Reads and writes the single string field abX of a.a_2 through a JSONObject, using the same
 * cast-then-helper pattern as the other codecs.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.a.a;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerParamsJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((a.a_2) model, json);}private static void readFields(a.a_2 target, JSONObject json) {if (json == null) { return; }target.abX = json.optString(StringDecoder.decrypt(new byte[]{}, 64));
		if (JSONObject.NULL.toString().equals(target.abX)) {
			target.abX = "";
		}
	}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((a.a_2) model, json);}private static JSONObject writeFields(a.a_2 target, JSONObject json) {
		// abX is put only when it is non-null and non-empty, so the result may be an object with
		// no key from this codec.
		if(json == null) {json = new JSONObject(); }if (target.abX != null && !target.abX.equals("")) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 88), target.abX);}return json;
	}
}
