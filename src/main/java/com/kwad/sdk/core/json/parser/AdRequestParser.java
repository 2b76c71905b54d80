/*
 * Converts a RequestItem between its fields and a JSON object. It reads three int fields and one
 * long field, and writes each back only when it is non-zero. The reader turns every missing or
 * non-numeric key into 0, which is why skipping zeros on write loses nothing on a later read.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.request.model.RequestItem;

public final class AdRequestParser implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		// The cast makes a model of any other type fail with ClassCastException before any field
		// is touched.
		readFields((com.kwad.sdk.core.request.model.RequestItem) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.sdk.core.request.model.RequestItem) model, object);
	}

    private static void readFields(RequestItem requestItem, org.json.JSONObject o){
        // With a null object the method returns early, and the item keeps whatever values it
        // already held.
        if (o == null)
        {
            return;
        }
        requestItem.adStyle = o.optInt(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 23));
        requestItem.taskType = o.optInt(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 176));
        requestItem.count = o.optInt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 245));
        // optLong keeps the full 64-bit range, so a value beyond Integer.MAX_VALUE, such as
        // 3000000000, survives here, unlike in the optInt fields above.
        requestItem.extraValue = o.optLong(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 49));
    }

    private static org.json.JSONObject writeFields(RequestItem requestItem, org.json.JSONObject o){
        if (o == null) {
            o = new org.json.JSONObject();
        }
        if (requestItem.adStyle != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 46), requestItem.adStyle);
        }
        if (requestItem.taskType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 163), requestItem.taskType);
        }
        if (requestItem.count != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 75), requestItem.count);
        }
        // Compared with 0L because extraValue is a long; a value of 0 is left out and reads back
        // as 0.
        if (requestItem.extraValue != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 29), requestItem.extraValue);
        }
        return o;
    }
}
