/*
 * Serialises StatusInfo.SplashAdInfo: a daily show count stored as a plain int, and a nested
 * SplashStyleControl that reads and writes its own fields, with this parser supplying only the
 * enclosing key.
 */
package com.kwad.sdk.core.json.parser;

import app.obfuscation.strings.cipher.core.StringCipher;
import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashAdInfoParser implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel model, JSONObject json)
	{
		readFields((StatusInfo.SplashAdInfo)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json)
	{
		return writeFields((StatusInfo.SplashAdInfo)model, json);
	}


	private static void readFields(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json)
	{
		if (json == null)
		{
			return;
		}
		// A missing count reads as 0, the same value writeFields leaves out.
		splashAdInfo.dailyShowCount =
		json.optInt(
		StringDecoder.decodeString(new byte[] {}, 205));
		// splashStyleControl is rebuilt on every non-null read, so an earlier instance and its
		// state are discarded, and the nested parse receives null when the key is absent.
		splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
		splashAdInfo.splashStyleControl.parseJson(
		json.optJSONObject(
		StringCipher.decodeString(new byte[] {}, 169)));
	}

	private static JSONObject writeFields(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json)
	{
		if (json == null)
		{
			json = new JSONObject();
		}
		if (splashAdInfo.dailyShowCount != 0) {
			JsonUtils.putValue(
			json, 
			StringCipher.decodeString(new byte[] {}, 86), 
			splashAdInfo.dailyShowCount);
		}
		JsonUtils.putJsonModel(
		json, 
		StringDecoder.decodeString(new byte[] {}, 243), 
		splashAdInfo.splashStyleControl);
		return json;
	}
}
