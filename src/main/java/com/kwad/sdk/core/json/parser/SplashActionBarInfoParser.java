/*
 * Converts AdMatrixInfo.SplashActionBarInfo to and from JSON. The title string is handled here,
 * while the nested DownloadTexts model parses and serialises its own fields, so this parser only
 * places it under its key.
 */
package com.kwad.sdk.core.json.parser;

import app.obfuscation.strings.cipher.core.StringCipher;
import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashActionBarInfoParser implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel model, JSONObject json)
	{
		readFields((AdMatrixInfo.SplashActionBarInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json)
	{
		return writeFields((AdMatrixInfo.SplashActionBarInfo)model, json);
	}


	private static void readFields(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json)
	{
		if (json == null)
		{
			return;
		}
		splashActionBarInfo.title =
		json.optString(
		StringDecoder.decodeString(new byte[] {}, 57));
		if (JSONObject.NULL
		.toString()
		.equals(splashActionBarInfo.title)) {
			splashActionBarInfo.title = "";
		}
		// A new DownloadTexts is created on each non-null read, so the field is never left null.
		// It receives whatever optJSONObject returns, which is null when the key is missing or not
		// an object.
		splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
		splashActionBarInfo.downloadTexts.parseJson(
		json.optJSONObject(
		StringDecoder.decodeString(new byte[] {}, 19)));
	}

	private static JSONObject writeFields(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject json)
	{
		if (json == null)
		{
			json = new JSONObject();
		}
		if (splashActionBarInfo.title != null &&
			!splashActionBarInfo.title.equals("")) {
			JsonUtils.putValue(
			json, 
			StringCipher.decodeString(new byte[] {}, 228), 
			splashActionBarInfo.title);
		}
		// Unlike title above, the nested model goes to putJsonModel without a null or empty check.
		JsonUtils.putJsonModel(
		json, 
		StringCipher.decodeString(new byte[] {}, 248), 
		splashActionBarInfo.downloadTexts);
		return json;
	}
}
