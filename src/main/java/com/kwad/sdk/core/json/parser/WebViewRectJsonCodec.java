/*
 * Maps a WebViewRect's x and y doubles and its width and height ints to and from a JSONObject.
 * parseJson fills the fields, and toJson puts back the non-zero ones.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.models.WebViewRect;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.codec.bytes.support.ByteArrayStringDecoder;

import org.json.JSONObject;

public final class WebViewRectJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((WebViewRect) model, json);}private static void readFields(WebViewRect target, JSONObject json) {if (json == null) { return; }target.x = json.optDouble(ByteArrayStringDecoder.decrypt(new byte[]{}, 219));target.y = json.optDouble(StringDecoder.decrypt(new byte[]{}, 248));target.width = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 93));target.height = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 224));}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((WebViewRect) model, json);}private static JSONObject writeFields(WebViewRect target, JSONObject json) {
		// The double checks compare exactly against 0.00, so both 0.0 and -0.0 are skipped. A NaN
		// read from a missing key still passes the check, because NaN != 0.00, and is handed to
		// putValue.
		if(json == null) {json = new JSONObject(); }if(target.x != 0.00) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 197), target.x);}if(target.y != 0.00) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 245), target.y);}if(target.width != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 245), target.width);}if(target.height != 0) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 84), target.height);}return json;
	}
}
