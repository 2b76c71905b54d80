/*
 * Moves a StringListInfo between JSON and its model: three string lists and an int mode. Each list
 * is read from its own JSON array into a fresh ArrayList, element by element, and written back
 * whole through JsonUtils.putValue. The mode is read with optInt and written only when it is
 * non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.lists.model.StringListInfo;

public final class StringListInfoParser implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		readFields((com.kwad.sdk.core.lists.model.StringListInfo) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.sdk.core.lists.model.StringListInfo) model, object);
	}

    private static void readFields(StringListInfo stringListInfo, org.json.JSONObject o){
        if (o == null)
        {
            return;
        }
        // The new list is assigned before the array lookup, so the field is never null after a
        // parse; when the key is missing, the list is simply empty.
        stringListInfo.primaryValues = new java.util.ArrayList();
        org.json.JSONArray localJSONArray = o.optJSONArray(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 216));
        if (localJSONArray != null) {
            for (int i = 0; i < localJSONArray.length(); i++) {
                // opt(i) returns the raw element, so every element must be a JSON string; a number
                // or JSON null in the array makes the cast throw ClassCastException, which stops
                // parsing partway and leaves later fields untouched.
                stringListInfo.primaryValues.add((String)localJSONArray.opt(i));
            }
        }
        stringListInfo.mode = o.optInt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 76));
        stringListInfo.secondaryValues = new java.util.ArrayList();
        // The same local array variable serves each list but is reassigned before each loop, so no
        // elements carry over from one list to the next.
        localJSONArray = o.optJSONArray(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 89));
        if (localJSONArray != null) {
            for (int i = 0; i < localJSONArray.length(); i++) {
                stringListInfo.secondaryValues.add((String)localJSONArray.opt(i));
            }
        }
        stringListInfo.extraValues = new java.util.ArrayList();
        localJSONArray = o.optJSONArray(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 62));
        if (localJSONArray != null) {
            for (int i = 0; i < localJSONArray.length(); i++) {
                stringListInfo.extraValues.add((String)localJSONArray.opt(i));
            }
        }
    }

    private static org.json.JSONObject writeFields(StringListInfo stringListInfo, org.json.JSONObject o){
        if (o == null) {
            o = new org.json.JSONObject();
        }
        // Each list is passed on with no null or empty check, unlike the mode below.
        com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 112), stringListInfo.primaryValues);
        if (stringListInfo.mode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 124), stringListInfo.mode);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 84), stringListInfo.secondaryValues);
        com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 32), stringListInfo.extraValues);
        return o;
    }
}
