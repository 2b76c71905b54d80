/*
 * Maps an AdLogInfo.AdLogInfoDetail to and from a JSONObject. parseJson casts the model and hands
 * it to readFields, which copies each key into a public field using org.json's opt getters. toJson
 * casts the same way and hands it to writeFields, which puts the fields back but skips most zero,
 * false, null or empty values. The key strings are not literals; they come from decrypt calls made
 * each time a field is read or written.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscation.strings.codec.bytes.support.ByteArrayStringDecoder;

import org.json.JSONObject;

public final class AdLogInfoJsonCodec implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel model, JSONObject json) { readFields((AdLogInfo.AdLogInfoDetail) model, json);}private static void readFields(AdLogInfo.AdLogInfoDetail target, JSONObject json) {if (json == null) { return; }target.logType = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 60));
		target.templateId = json.optString(StringDecoder.decrypt(new byte[]{}, 107));
		// optString turns an explicit JSON null into the text "null". This check maps that text to
		// "", so it reads like an absent key; a real "null" string is mapped the same way.
		if (JSONObject.NULL.toString().equals(target.templateId)) {
			target.templateId = "";
		}
		target.templateVersion = json.optString(ByteArrayStringDecoder.decrypt(new byte[]{}, 20));
		if (JSONObject.NULL.toString().equals(target.templateVersion)) {
			target.templateVersion = "";
		}
		target.sceneName = json.optString(StringDecoder.decrypt(new byte[]{}, 118));
		if (JSONObject.NULL.toString().equals(target.sceneName)) {
			target.sceneName = "";
		}
		target.pageName = json.optString(StringDecoder.decrypt(new byte[]{}, 12));
		if (JSONObject.NULL.toString().equals(target.pageName)) {
			target.pageName = "";
		}
		// The fallback is built by parsing a decrypted string with new Integer, which happens
		// before optInt runs. A non-numeric result would throw NumberFormatException here.
		target.displayMode = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 233),new Integer(StringDecoder.decrypt(new byte[]{}, 49)).intValue());
		target.clickType = json.optInt(StringDecoder.decrypt(new byte[]{}, 37));
		target.elementType = json.optInt(StringDecoder.decrypt(new byte[]{}, 137));
		target.actionType = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 188));
		target.itemIndex = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 170));
		// optBoolean gives false for an absent or non-boolean value.
		target.autoTriggered = json.optBoolean(StringDecoder.decrypt(new byte[]{}, 54));
		target.extraData = json.optString(ByteArrayStringDecoder.decrypt(new byte[]{}, 92));
		if (JSONObject.NULL.toString().equals(target.extraData)) {
			target.extraData = "";
		}
		target.retryCount = json.optInt(StringDecoder.decrypt(new byte[]{}, 61));
		target.errorCode = json.optInt(ByteArrayStringDecoder.decrypt(new byte[]{}, 44));
		target.status = json.optInt(StringDecoder.decrypt(new byte[]{}, 242));
	}@Override
	public final JSONObject toJson(JsonModel model, JSONObject json) { return writeFields((AdLogInfo.AdLogInfoDetail) model, json);}private static JSONObject writeFields(AdLogInfo.AdLogInfoDetail target, JSONObject json) {
		// When json is null a new object is created; otherwise keys are added to the caller's
		// object and that same instance is returned. Zero ints and null or empty strings are left
		// out, matching the defaults readFields would give back. displayMode is put even when 0,
		// so the 0 stays in the output instead of being replaced by the parsed default that an
		// absent key would trigger on read.
		if(json == null) {json = new JSONObject(); }if(target.logType != 0) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 64), target.logType);}if (target.templateId != null && !target.templateId.equals("")) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 226), target.templateId);}if (target.templateVersion != null && !target.templateVersion.equals("")) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 173), target.templateVersion);}if (target.sceneName != null && !target.sceneName.equals("")) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 23), target.sceneName);}if (target.pageName != null && !target.pageName.equals("")) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 199), target.pageName);}JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 212), target.displayMode);
		// autoTriggered is put only when true; false stays absent and reads back as false.
		if(target.clickType != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 146), target.clickType);}if(target.elementType != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 38), target.elementType);}if(target.actionType != 0) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 239), target.actionType);}if(target.itemIndex != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 222), target.itemIndex);}if(target.autoTriggered) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 55), target.autoTriggered);}if (target.extraData != null && !target.extraData.equals("")) { JsonUtils.putValue(json,ByteArrayStringDecoder.decrypt(new byte[]{}, 205), target.extraData);}if(target.retryCount != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 24), target.retryCount);}if(target.errorCode != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 87), target.errorCode);}if(target.status != 0) { JsonUtils.putValue(json,StringDecoder.decrypt(new byte[]{}, 222), target.status);}return json;
	}
}
