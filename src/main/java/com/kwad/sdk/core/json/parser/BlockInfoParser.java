/*
 * Maps a block info's thread name, error message and two block flags to and from a JSONObject,
 * with parseJson and toJson casting the model and delegating to private helpers. The reader turns
 * JSON-null strings into empty strings. The writer emits only non-empty strings and flags that are
 * true, so defaults are simply absent from the output.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decoder.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decoder.runtime.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class BlockInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel blockInfo, JSONObject json) {
		readFromJson((BlockInfo) blockInfo, json);
	}

	@Override
	public final JSONObject toJson(JsonModel blockInfo, JSONObject json) {
		return writeToJson((BlockInfo) blockInfo, json);
	}

	private static void readFromJson(BlockInfo object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.threadName = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 206));
		// Text equal to JSONObject.NULL's text comes from a JSON null and is normalized to an
		// empty string.
		if (JSONObject.NULL.toString().equals(object.threadName)) {
			object.threadName = "";
		}
		object.errorMsg = json.optString(StringDecoder.decodeString(new byte[]{}, 66));
		if (JSONObject.NULL.toString().equals(object.errorMsg)) {
			object.errorMsg = "";
		}
		// optBoolean gives false for an absent key, so the writer's omission of false flags
		// round-trips.
		object.isBlockInMain = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 98));
		object.isBlockInBackground = json.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 195));
	}

	private static JSONObject writeToJson(BlockInfo blockInfo, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (blockInfo.threadName != null && !blockInfo.threadName.equals("")) {
			JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 190), blockInfo.threadName);
		}
		if (blockInfo.errorMsg != null && !blockInfo.errorMsg.equals("")) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 224), blockInfo.errorMsg);
		}
		// Only true is written. A false flag leaves no key, so the reader falls back to false.
		if (blockInfo.isBlockInMain) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 10), blockInfo.isBlockInMain);
		}
		if (blockInfo.isBlockInBackground) {
			JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 198), blockInfo.isBlockInBackground);
		}
		return json;
	}
}
