/*
 * Converts a block event, made of timing values, activity and process names and a list of
 * stack-trace samples, to and from a JSONObject. The reader rebuilds the sample list from a JSON
 * array and has each element parse itself through BlockEventInfo.parseJson. The writer omits zero
 * or empty values, except for the threshold, the loop interval and the sample list, which it
 * always writes.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decoder.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.strings.decoder.runtime.secondary.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel blockEvent, JSONObject json) {
		readFromJson((BlockEvent) blockEvent, json);
	}

	@Override
	public final JSONObject toJson(JsonModel blockEvent, JSONObject json) {
		return writeToJson((BlockEvent) blockEvent, json);
	}

	private static void readFromJson(BlockEvent object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.blockDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 156));
		// The fallback string is parsed by new Long on every call, even when the key is present,
		// so a non-numeric fallback would throw NumberFormatException whatever the JSON contains.
		object.blockTimeThreshold = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 191), new Long(SecondaryStringDecoder.decode(new byte[]{}, 102)).longValue());
		object.blockLoopInterval = json.optLong(SecondaryStringDecoder.decode(new byte[]{}, 6), new Long(StringDecoder.decodeString(new byte[]{}, 142)).longValue());
		object.calcBlockOverhead = json.optLong(StringDecoder.decodeString(new byte[]{}, 58));
		object.currentActivity = json.optString(StringDecoder.decodeString(new byte[]{}, 99));
		if (JSONObject.NULL.toString().equals(object.currentActivity)) {
			object.currentActivity = "";
		}
		object.processName = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 47));
		if (JSONObject.NULL.toString().equals(object.processName)) {
			object.processName = "";
		}
		// The list is replaced before the array is looked up, so an absent key yields an empty
		// list rather than null or the previous samples.
		object.stackTraceSample = new ArrayList<>();
		JSONArray jSONArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 194));
		if (jSONArray != null) {
			for (int i = 0; i < jSONArray.length(); i++) {
				BlockEvent.BlockEventInfo blockEventInfo = new BlockEvent.BlockEventInfo();
				// optJSONObject returns null for an element that is not an object, and the new
				// info is added to the list either way, so the list size always equals the array
				// length.
				blockEventInfo.parseJson(jSONArray.optJSONObject(i));
				object.stackTraceSample.add(blockEventInfo);
			}
		}
	}

	private static JSONObject writeToJson(BlockEvent blockEvent, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (blockEvent.blockDuration != 0) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 83), blockEvent.blockDuration);
		}
		// These two are written even when zero, so a stored zero is not swapped for the parsed
		// fallback when the JSON is read back.
		JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 143), blockEvent.blockTimeThreshold);
		JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 242), blockEvent.blockLoopInterval);
		if (blockEvent.calcBlockOverhead != 0) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 200), blockEvent.calcBlockOverhead);
		}
		if (blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 149), blockEvent.currentActivity);
		}
		if (blockEvent.processName != null && !blockEvent.processName.equals("")) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 192), blockEvent.processName);
		}
		// The sample list is passed through even when empty, and JsonUtils decides how it is
		// encoded.
		JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 29), blockEvent.stackTraceSample);
		return json;
	}
}
