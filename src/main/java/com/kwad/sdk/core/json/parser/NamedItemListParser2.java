/*
 * Maps a MethodBinding to and from JSON: a name string, a varargs flag and a list of FieldBinding
 * arguments. The reader rebuilds the argument list from a JSON array and hands each element to
 * FieldBinding.parseJson. The writer emits the name and flag only when they are set, and always
 * passes the list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.binding.BindingNode.FieldBinding;
import com.kwad.sdk.binding.BindingNode.MethodBinding;

public final class NamedItemListParser2 implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		readFields((MethodBinding) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((MethodBinding) model, object);
	}


    private static void readFields(MethodBinding mb, org.json.JSONObject o){
        if (o == null)
        {
            return;
        }
        mb.name = o.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 189));
        // As in the other parsers, a JSON null read through optString becomes "" here.
        if (org.json.JSONObject.NULL.toString().equals(mb.name))
        {
            mb.name = "";
        }
        // optBoolean gives false when the key is missing, matching the writer, which leaves the
        // flag out when it is false.
        mb.varargs = o.optBoolean(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 71));
        // The list is replaced on every parse, so old arguments never survive; when the array key
        // is absent, the list stays empty rather than null.
        mb.args = new java.util.ArrayList();
        org.json.JSONArray localJSONArray = o.optJSONArray(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 101));
        if (localJSONArray != null) {
            for (int i = 0; i < localJSONArray.length(); i++)
            {
                FieldBinding localParam = new FieldBinding();
                // optJSONObject(i) is null when an element is not an object, but the binding is
                // still added, so args has one entry per array element, e.g. 3 for a 3-element
                // array.
                localParam.parseJson(localJSONArray.optJSONObject(i));
                mb.args.add(localParam);
            }
        }
    }

    private static org.json.JSONObject writeFields(MethodBinding mb, org.json.JSONObject o){
        if (o == null) {
            o = new org.json.JSONObject();
        }
        if ((mb.name != null) && (!mb.name.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 241), mb.name);
        }
        if (mb.varargs) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 43), mb.varargs);
        }
        // The list is written with no null or empty check.
        com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 107), mb.args);
        return o;
    }
}
