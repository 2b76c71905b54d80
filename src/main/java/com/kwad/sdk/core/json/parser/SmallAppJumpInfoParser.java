/*
 * Reads and writes the three string fields of AdInfo.SmallAppJumpInfo (smallAppJumpUrl, originId
 * and mediaSmallAppId) between the model and a JSONObject. On read, a JSON null or a missing key
 * becomes ""; on write, null or empty strings are left out.
 */
package com.kwad.sdk.core.json.parser;

import app.obfuscation.strings.cipher.core.StringCipher;
import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SmallAppJumpInfoParser implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel model, JSONObject json)
	{
		readFields((AdInfo.SmallAppJumpInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json)
	{
		return writeFields((AdInfo.SmallAppJumpInfo)model, json);
	}


	/**
	 * A null json leaves all three fields as they were; otherwise each field is overwritten, even
	 * when its key is missing.
	 */
	private static void readFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json)
	{
		if (json == null)
		{
			return;
		}
		smallAppJumpInfo.smallAppJumpUrl =
		json.optString(
		StringCipher.decodeString(new byte[] {}, 215));
		// Needed because optString reports a JSON null as "null", which would otherwise be stored
		// as if it were a real value.
		if (JSONObject.NULL
		.toString()
		.equals(smallAppJumpInfo.smallAppJumpUrl)) {
			smallAppJumpInfo.smallAppJumpUrl = "";
		}
		smallAppJumpInfo.originId =
		json.optString(
		StringCipher.decodeString(new byte[] {}, 13));
		if (JSONObject.NULL
		.toString()
		.equals(smallAppJumpInfo.originId)) {
			smallAppJumpInfo.originId = "";
		}
		smallAppJumpInfo.mediaSmallAppId =
		json.optString(
		StringDecoder.decodeString(new byte[] {}, 167));
		if (JSONObject.NULL
		.toString()
		.equals(smallAppJumpInfo.mediaSmallAppId)) {
			smallAppJumpInfo.mediaSmallAppId = "";
		}
	}

	private static JSONObject writeFields(AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject json)
	{
		if (json == null)
		{
			json = new JSONObject();
		}
		// An empty smallAppJumpUrl is left out rather than written as "", and reading the result
		// back still yields "" through optString's default.
		if (smallAppJumpInfo.smallAppJumpUrl != null &&
			!smallAppJumpInfo.smallAppJumpUrl.equals("")) {
			JsonUtils.putValue(
			json, 
			StringDecoder.decodeString(new byte[] {}, 89), 
			smallAppJumpInfo.smallAppJumpUrl);
		}
		if (smallAppJumpInfo.originId != null &&
			!smallAppJumpInfo.originId.equals("")) {
			JsonUtils.putValue(
			json, 
			StringCipher.decodeString(new byte[] {}, 173), 
			smallAppJumpInfo.originId);
		}
		if (smallAppJumpInfo.mediaSmallAppId != null &&
			!smallAppJumpInfo.mediaSmallAppId.equals("")) {
			JsonUtils.putValue(
			json, 
			StringDecoder.decodeString(new byte[] {}, 101), 
			smallAppJumpInfo.mediaSmallAppId);
		}
		return json;
	}
}
