/*
 * Maps the three string fields of a TemplateConfig (H5 URL, version and checksum) to and from
 * JSON. Every field is non-null after a parse, because absent keys and JSON null both become "".
 * The writer leaves out any field that is null or empty, so an empty field round-trips as an
 * absent key. A null object leaves the config's fields as they were.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.model.TemplateConfig;

public final class TemplateConfigParser implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		readFields((com.kwad.sdk.core.response.model.TemplateConfig) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.sdk.core.response.model.TemplateConfig) model, object);
	}

    private static void readFields(TemplateConfig templateConfig, org.json.JSONObject o){
        if (o == null)
        {
            return;
        }
        // optString returns "" for a missing key, so the field is never left null once an object
        // is given.
        templateConfig.h5Url = o.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 165));
        // A JSON null comes back as the text "null" and is folded into "", the same as a missing
        // key.
        if (org.json.JSONObject.NULL.toString().equals(templateConfig.h5Url))
        {
            templateConfig.h5Url = "";
        }
        templateConfig.h5Version = o.optString(shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 22));
        if (org.json.JSONObject.NULL.toString().equals(templateConfig.h5Version))
        {
            templateConfig.h5Version = "";
        }
        templateConfig.h5Checksum = o.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 64));
        if (org.json.JSONObject.NULL.toString().equals(templateConfig.h5Checksum))
        {
            templateConfig.h5Checksum = "";
        }
    }

    private static org.json.JSONObject writeFields(TemplateConfig templateConfig, org.json.JSONObject o){
        if (o == null) {
            o = new org.json.JSONObject();
        }
        // A config parsed from an object with no URL holds "" here, so it writes no URL key and
        // reads back to the same empty value.
        if ((templateConfig.h5Url != null) && (!templateConfig.h5Url.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 71), templateConfig.h5Url);
        }
        if ((templateConfig.h5Version != null) && (!templateConfig.h5Version.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 44), templateConfig.h5Version);
        }
        if ((templateConfig.h5Checksum != null) && (!templateConfig.h5Checksum.equals("")))
        {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 53), templateConfig.h5Checksum);
        }
        return o;
    }
}
