/*
 * Maps AdInfo.CallBackStrategyInfo to and from a JSONObject. parseJson reads two int timings with
 * parsed fallbacks and two boolean switches, and toJson writes them back. Both directions cast the
 * model and then go through private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.codec.bytes.support.ByteArrayStringDecoder;

import org.json.JSONObject;

public final class CallBackStrategyJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((AdInfo.CallBackStrategyInfo) model, json);}private static void readFields(AdInfo.CallBackStrategyInfo target, JSONObject json) {if (json == null) { return; }target.impressionCheckMs = json.optInt(StringDecoder.decrypt(new byte[]{}, 161),new Integer(ByteArrayStringDecoder.decrypt(new byte[]{}, 123)).intValue());
		target.callBackAdvanceMs = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 112),new Integer(ByteArrayStringDecoder.decrypt(new byte[]{}, 48)).intValue());
		target.serverCheckSwitch = json.optBoolean(ByteArrayStringDecoder.decrypt(new byte[]{}, 213));
		target.rewardAdvanceSwitch = json.optBoolean(StringDecoder.decrypt(new byte[]{}, 51));
	}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((AdInfo.CallBackStrategyInfo) model, json);}private static JSONObject writeFields(AdInfo.CallBackStrategyInfo target, JSONObject json) {
		// Unlike the switches, the two timing ints are put even when 0, so an explicit 0 is
		// written rather than left to the read-side fallback.
		if(json == null) {json = new JSONObject(); }JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 53), target.impressionCheckMs);
		JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 173), target.callBackAdvanceMs);
		// The switches are put only when true; a missing key reads back as false.
		if(target.serverCheckSwitch) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 85), target.serverCheckSwitch);}
		if(target.rewardAdvanceSwitch) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 84), target.rewardAdvanceSwitch);}
		return json;
	}
}
