/*
 * Maps the end time and two stock counters of AdProductInfo.SpikeInfo between the model and JSON.
 * Numbers missing on read become 0, and numbers equal to 0 are left out on write.
 */
package com.kwad.sdk.core.json.parser;

import app.obfuscation.strings.cipher.core.StringCipher;
import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SpikeInfoParser implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel model, JSONObject json)
	{
		readFields((AdProductInfo.SpikeInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json)
	{
		return writeFields((AdProductInfo.SpikeInfo)model, json);
	}


	private static void readFields(AdProductInfo.SpikeInfo spikeInfo, JSONObject json)
	{
		if (json == null)
		{
			return;
		}
		// endTime is read as a long and the two stock counts as ints, matching the values
		// writeFields puts back.
		spikeInfo.endTime =
		json.optLong(
		StringDecoder.decodeString(new byte[] {}, 18));
		spikeInfo.soldStock =
		json.optInt(
		StringDecoder.decodeString(new byte[] {}, 122));
		spikeInfo.originalStock =
		json.optInt(
		StringDecoder.decodeString(new byte[] {}, 29));
	}

	private static JSONObject writeFields(AdProductInfo.SpikeInfo spikeInfo, JSONObject json)
	{
		if (json == null)
		{
			json = new JSONObject();
		}
		// Each counter is checked on its own; for example, soldStock 0 with originalStock 100
		// writes only the originalStock key, plus endTime if it is non-zero.
		if (spikeInfo.endTime != 0) {
			JsonUtils.putValue(
			json, 
			StringCipher.decodeString(new byte[] {}, 231), 
			spikeInfo.endTime);
		}
		if (spikeInfo.soldStock != 0) {
			JsonUtils.putValue(
			json, 
			StringCipher.decodeString(new byte[] {}, 178), 
			spikeInfo.soldStock);
		}
		if (spikeInfo.originalStock != 0) {
			JsonUtils.putValue(
			json, 
			StringDecoder.decodeString(new byte[] {}, 161), 
			spikeInfo.originalStock);
		}
		return json;
	}
}
