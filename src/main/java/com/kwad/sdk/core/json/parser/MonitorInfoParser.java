/*
 * Converts a monitor configuration, made of four string lists, a list of monitor items,
 * report-count bounds, a sample ratio and flags, to and from a JSONObject. The reader rebuilds
 * each list from its JSON array, and each crash item parses itself through MonitorItem.parseJson.
 * The counts and the ratio fall back to values parsed from decoded strings when their keys are
 * missing. The writer always emits everything except flags, which it drops when zero.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decoder.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.strings.decoder.runtime.secondary.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel monitorConfig, JSONObject json) {
		readFromJson((MonitorConfig) monitorConfig, json);
	}

	@Override
	public final JSONObject toJson(JsonModel monitorConfig, JSONObject json) {
		return writeToJson((MonitorConfig) monitorConfig, json);
	}

	private static void readFromJson(MonitorConfig object, JSONObject json) {
		if (json == null) {
			return;
		}
		// Each list is reset before its array is read, so a missing array leaves an empty list,
		// never null or stale entries.
		object.whiteList = new ArrayList<>();
		JSONArray jSONArray = json.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 116));
		if (jSONArray != null) {
			for (int i = 0; i < jSONArray.length(); i++) {
				// Each element is cast straight to String, so a number, nested value or JSON null
				// in the array throws ClassCastException and aborts the rest of the read.
				object.whiteList.add((String) jSONArray.opt(i));
			}
		}
		object.blackList = new ArrayList<>();
		JSONArray jSONArray2 = json.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 35));
		if (jSONArray2 != null) {
			for (int i = 0; i < jSONArray2.length(); i++) {
				object.blackList.add((String) jSONArray2.opt(i));
			}
		}
		object.keywords = new ArrayList<>();
		JSONArray jSONArray3 = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 140));
		if (jSONArray3 != null) {
			for (int i = 0; i < jSONArray3.length(); i++) {
				object.keywords.add((String) jSONArray3.opt(i));
			}
		}
		object.ignoreList = new ArrayList<>();
		JSONArray jSONArray4 = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 149));
		if (jSONArray4 != null) {
			for (int i = 0; i < jSONArray4.length(); i++) {
				object.ignoreList.add((String) jSONArray4.opt(i));
			}
		}
		object.crashInfoList = new ArrayList<>();
		JSONArray jSONArray5 = json.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 29));
		if (jSONArray5 != null) {
			for (int i = 0; i < jSONArray5.length(); i++) {
				MonitorItem monitorItem = new MonitorItem();
				// optJSONObject returns null for a non-object element, and the item is added
				// regardless, keeping the list as long as the array.
				monitorItem.parseJson(jSONArray5.optJSONObject(i));
				object.crashInfoList.add(monitorItem);
			}
		}
		// The fallback is parsed with new Integer on every call, even when the key exists, and
		// throws NumberFormatException if that string is not an integer.
		object.maxReportCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 189), new Integer(StringDecoder.decodeString(new byte[]{}, 220)).intValue());
		object.minReportCount = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 20), new Integer(StringDecoder.decodeString(new byte[]{}, 186)).intValue());
		// The ratio's fallback is parsed the same way as a Double, eagerly on each read.
		object.sampleRatio = json.optDouble(StringDecoder.decodeString(new byte[]{}, 196), new Double(StringDecoder.decodeString(new byte[]{}, 144)).doubleValue());
		object.flags = json.optInt(StringDecoder.decodeString(new byte[]{}, 39));
	}

	private static JSONObject writeToJson(MonitorConfig monitorConfig, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// The lists are always written, even when empty, and JsonUtils decides how each is
		// encoded.
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 231), monitorConfig.whiteList);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 68), monitorConfig.blackList);
		JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 242), monitorConfig.keywords);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 224), monitorConfig.ignoreList);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 252), monitorConfig.crashInfoList);
		// The counts and the ratio are written unconditionally, so a zero value survives the round
		// trip instead of being replaced by the parsed fallback.
		JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 86), monitorConfig.maxReportCount);
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 220), monitorConfig.minReportCount);
		JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 254), monitorConfig.sampleRatio);
		// Flags are the only field dropped at zero; optInt returns 0 for the missing key, so the
		// value reads back unchanged.
		if (monitorConfig.flags != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 38), monitorConfig.flags);
		}
		return json;
	}
}
