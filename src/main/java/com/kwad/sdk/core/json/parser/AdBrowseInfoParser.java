/*
 * Maps an AdBrowseInfo model to and from a JSON object. parseJson casts the generic model and
 * fills its three fields from the object, and toJson writes back only the fields that differ from
 * their defaults. The reader turns missing keys into 0 or "", and the writer leaves out 0 and "",
 * so a model round-trips unchanged: an enableAdBrowse of 0 is not written and reads back as 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.AdStyleInfo;

public final class AdBrowseInfoParser implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		// The cast throws ClassCastException if the model passed in is not an AdBrowseInfo, so
		// this parser only works for that type.
		readFields((com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.sdk.core.response.model.AdStyleInfo.AdBrowseInfo) model, object);
	}

    private static void readFields(AdStyleInfo.AdBrowseInfo trackShowInfo, org.json.JSONObject o){
        if (o == null)
        {
            return;
        }
        // optInt gives 0 when the key is absent or its value cannot be read as a number.
        trackShowInfo.enableAdBrowse = o.optInt(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 186));
        trackShowInfo.adBrowseDuration = o.optInt(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 200));
        trackShowInfo.rewardDescription = o.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 231));
        // optString returns "null", the text of JSONObject.NULL, for a JSON null value, so that
        // case is folded into "" to match an absent key; a literal string "null" is folded too.
        if (org.json.JSONObject.NULL.toString().equals(trackShowInfo.rewardDescription))
        {
            trackShowInfo.rewardDescription = "";
        }
    }

    private static org.json.JSONObject writeFields(AdStyleInfo.AdBrowseInfo adBrowseInfo, org.json.JSONObject o){
        // A null target gets a fresh object, so callers may pass null and use the return value.
        if (o == null) {
            o = new org.json.JSONObject();
        }
        if (adBrowseInfo.enableAdBrowse != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 212), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 227), adBrowseInfo.adBrowseDuration);
        }
        if ((adBrowseInfo.rewardDescription != null) && (!adBrowseInfo.rewardDescription.equals(""))) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 94), adBrowseInfo.rewardDescription);
        }
        return o;
    }
}
