package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.common.ParseJsonHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerParamsJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((ParseJsonHandler.ParamData) model, json);}private static void readFields(ParseJsonHandler.ParamData target, JSONObject json) {if (json == null) { return; }target.data = json.optString(StringDecoder.decrypt(new byte[]{}, 64));
		if (JSONObject.NULL.toString().equals(target.data)) {
			target.data = "";
		}
	}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((ParseJsonHandler.ParamData) model, json);}private static JSONObject writeFields(ParseJsonHandler.ParamData target, JSONObject json) {
		if(json == null) {json = new JSONObject(); }if (target.data != null && !target.data.equals("")) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 88), target.data);}return json;
	}
}
