/*
 * Moves the four string fields of a live-shop item (item id, image URL, title and price) to and
 * from JSON. Reading uses optString and turns both absent keys and JSON null into "", so no field
 * is null after a parse. Writing skips any field that is null or empty. The two directions match:
 * an empty field is left out on write and becomes "" again on read, and a numeric JSON price comes
 * back in its string form.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;

public final class LiveShopItemInfoParser implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		readFields((com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo) model, object);
	}

    private static void readFields(TKAdLiveShopItemInfo tkAdLiveShopItemInfo, org.json.JSONObject o){
        if (o == null)
        {
            // A null object leaves every field as it was instead of clearing it.
            return;
        }
        tkAdLiveShopItemInfo.itemId = o.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 158));
        // A JSON null comes back from optString as "null"; mapping it to "" keeps itemId the same
        // as for a missing key, and the same check follows each string field below.
        if (org.json.JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.itemId))
        {
            tkAdLiveShopItemInfo.itemId = "";
        }
        tkAdLiveShopItemInfo.imageUrl = o.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 242));
        if (org.json.JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.imageUrl))
        {
            tkAdLiveShopItemInfo.imageUrl = "";
        }
        tkAdLiveShopItemInfo.title = o.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 50));
        if (org.json.JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.title))
        {
            tkAdLiveShopItemInfo.title = "";
        }
        tkAdLiveShopItemInfo.price = o.optString(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 56));
        if (org.json.JSONObject.NULL.toString().equals(tkAdLiveShopItemInfo.price))
        {
            tkAdLiveShopItemInfo.price = "";
        }
    }

    private static org.json.JSONObject writeFields(TKAdLiveShopItemInfo tkAdLiveShopItemInfo, org.json.JSONObject o){
        if (o == null) {
            o = new org.json.JSONObject();
        }
        // Both checks are needed: a model built in code may still hold null, while a parsed one
        // holds "".
        if ((tkAdLiveShopItemInfo.itemId != null) && (!tkAdLiveShopItemInfo.itemId.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 98), tkAdLiveShopItemInfo.itemId);
        }
        if ((tkAdLiveShopItemInfo.imageUrl != null) && (!tkAdLiveShopItemInfo.imageUrl.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 144), tkAdLiveShopItemInfo.imageUrl);
        }
        if ((tkAdLiveShopItemInfo.title != null) && (!tkAdLiveShopItemInfo.title.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 229), tkAdLiveShopItemInfo.title);
        }
        if ((tkAdLiveShopItemInfo.price != null) && (!tkAdLiveShopItemInfo.price.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 211), tkAdLiveShopItemInfo.price);
        }
        return o;
    }
}
