/*
 * Copies a bid record between a JSONObject and an AdBid model in both directions: parseJson fills
 * the model's fields from the object, and toJson writes them back out, creating a new object when
 * none is passed. Reading relies on org.json's opt defaults, so missing keys become 0 or "".
 * Writing leaves out zero numbers and empty strings, so an unset field reads back as the same
 * default.
 */
package com.kwad.sdk.core.json.parser;

import app.obfuscation.strings.cipher.core.StringCipher;
import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBidParser implements JsonParser2
{
	@Override
	public final void parseJson(JsonModel model, JSONObject json)
	{
		readFields((AdBid)model, json);
	}

	@Override
	public final JSONObject toJson(JsonModel model, JSONObject json)
	{
		return writeFields((AdBid)model, json);
	}


	/**
	 * A null json leaves every field of adBid as it was; otherwise each field is overwritten, even
	 * when its key is absent.
	 */
	private static void readFields(AdBid adBid, JSONObject json)
	{
		if (json == null)
		{
			return;
		}
		adBid.creativeId =
		json.optLong(
		StringDecoder.decodeString(new byte[] {}, 28));
		adBid.ecpm =
		json.optLong(
		StringCipher.decodeString(new byte[] {}, 254));
		adBid.bidEcpm =
		json.optInt(
		StringDecoder.decodeString(new byte[] {}, 0));
		adBid.winNoticeUrl =
		json.optString(
		StringDecoder.decodeString(new byte[] {}, 250));
		// optString returns the text "null" for a JSON null, so this maps it to "" to match the
		// missing-key case.
		if (JSONObject.NULL
		.toString()
		.equals(adBid.winNoticeUrl)) {
			adBid.winNoticeUrl = "";
		}
		adBid.materialId =
		json.optString(
		StringCipher.decodeString(new byte[] {}, 54));
		if (JSONObject.NULL
		.toString()
		.equals(adBid.materialId)) {
			adBid.materialId = "";
		}
	}

	private static JSONObject writeFields(AdBid adBid, JSONObject json)
	{
		if (json == null)
		{
			json = new JSONObject();
		}
		// Zero is skipped, so a bid with creativeId 0 produces no key and reads back as 0 through
		// optLong's default.
		if (adBid.creativeId != 0) {
			JsonUtils.putValue(
			json, 
			StringDecoder.decodeString(new byte[] {}, 40), 
			adBid.creativeId);
		}
		if (adBid.ecpm != 0) {
			JsonUtils.putValue(
			json, 
			StringCipher.decodeString(new byte[] {}, 243), 
			adBid.ecpm);
		}
		if (adBid.bidEcpm != 0) {
			JsonUtils.putValue(
			json, 
			StringDecoder.decodeString(new byte[] {}, 137), 
			adBid.bidEcpm);
		}
		if (adBid.winNoticeUrl != null &&
			!adBid.winNoticeUrl.equals("")) {
			JsonUtils.putValue(
			json, 
			StringDecoder.decodeString(new byte[] {}, 12), 
			adBid.winNoticeUrl);
		}
		if (adBid.materialId != null &&
			!adBid.materialId.equals("")) {
			JsonUtils.putValue(
			json, 
			StringCipher.decodeString(new byte[] {}, 105), 
			adBid.materialId);
		}
		return json;
	}
}
