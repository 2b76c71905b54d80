/*
 * Copies the currentCount and maxCount ints of ReportAction.ReportActionDetail between the object
 * and a JSONObject. parseJson fills the fields, and toJson writes them into a given or new object.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.codec.bytes.support.ByteArrayStringDecoder;

import org.json.JSONObject;

public final class ReportCountJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((ReportAction.ReportActionDetail) model, json);}private static void readFields(ReportAction.ReportActionDetail target, JSONObject json) {if (json == null) { return; }target.currentCount = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 17));
		target.maxCount = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 149));
	}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((ReportAction.ReportActionDetail) model, json);}private static JSONObject writeFields(ReportAction.ReportActionDetail target, JSONObject json) {
		// Each count is put only when non-zero. A detail with both counts at 0 adds no keys, and
		// reading that back gives 0 and 0.
		if(json == null) {json = new JSONObject(); }if(target.currentCount != 0) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 207), target.currentCount);}if(target.maxCount != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 127), target.maxCount);}return json;
	}
}
