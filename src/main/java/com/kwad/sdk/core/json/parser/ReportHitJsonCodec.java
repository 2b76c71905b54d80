/*
 * Converts a ReportHitInfo to and from a JSONObject: two long ids, two int scores and one string
 * source. Reading fills every field from optLong, optInt and optString. Writing emits only fields
 * that differ from those getters' defaults, so the skipped fields come back as the same defaults
 * when the object is read again.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportHitInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.codec.bytes.support.ByteArrayStringDecoder;

import org.json.JSONObject;

public final class ReportHitJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((ReportHitInfo) model, json);}private static void readFields(ReportHitInfo target, JSONObject json) {if (json == null) { return; }target.llsid = json.optLong(ByteArrayStringDecoder.decrypt(new byte[]{}, 96));
		target.creativeId = json.optLong(ByteArrayStringDecoder.decrypt(new byte[]{}, 193));
		target.score = json.optInt(StringDecoder.decrypt(new byte[]{}, 29));
		target.rank = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 157));
		target.source = json.optString(StringDecoder.decrypt(new byte[]{}, 144));
		// A JSON null arrives from optString as "null" and is stored as "".
		if (JSONObject.NULL.toString().equals(target.source)) {
			target.source = "";
		}
	}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((ReportHitInfo) model, json);}private static JSONObject writeFields(ReportHitInfo target, JSONObject json) {
		// Keys are put in field order into the passed object or a new one. For example, a
		// creativeId of 12345 is written, while a creativeId of 0 is skipped.
		if(json == null) {json = new JSONObject(); }if(target.llsid != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 19), target.llsid);}if(target.creativeId != 0) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 57), target.creativeId);}if(target.score != 0) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 62), target.score);}if(target.rank != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 41), target.rank);}if (target.source != null && !target.source.equals("")) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 251), target.source);}return json;
	}
}
