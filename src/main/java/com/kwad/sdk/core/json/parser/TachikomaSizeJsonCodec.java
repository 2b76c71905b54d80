/*
 * Reads and writes only the height int of a TachikomaViewInfo through a JSONObject. No other field
 * of the view info is touched in either direction.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.codec.bytes.support.ByteArrayStringDecoder;

import org.json.JSONObject;

public final class TachikomaSizeJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((TachikomaViewInfo) model, json);}private static void readFields(TachikomaViewInfo target, JSONObject json) {if (json == null) { return; }target.height = json.optInt(StringDecoder.decrypt(new byte[]{}, 182));
	}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((TachikomaViewInfo) model, json);}private static JSONObject writeFields(TachikomaViewInfo target, JSONObject json) {
		// height is put only when non-zero, so when json was null a height of 0 yields an empty
		// new object.
		if(json == null) {json = new JSONObject(); }if(target.height != 0) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 88), target.height);}return json;
	}
}
