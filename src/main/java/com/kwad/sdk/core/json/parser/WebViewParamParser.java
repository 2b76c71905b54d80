/*
 * Reads and writes the single int paramValue of a WebViewParam, treating 0 as the default in both
 * directions.
 */
package com.kwad.sdk.core.json.parser;

public final class WebViewParamParser implements com.kwad.sdk.core.JsonParser2
{
	
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject o)
	{
		readFields((com.kwad.components.core.webview.jshandler.WebViewParamHandler.WebViewParam) model, o);
	}
	
	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel model, org.json.JSONObject object)
	{
		return writeFields((com.kwad.components.core.webview.jshandler.WebViewParamHandler.WebViewParam) model, object);
	}

    private static void readFields(com.kwad.components.core.webview.jshandler.WebViewParamHandler.WebViewParam webViewParam, org.json.JSONObject o){
        // With no object to read, the existing value is kept instead of being reset to 0.
        if (o == null)
        {
            return;
        }
        // optInt turns a missing or non-numeric value into 0, and a numeric string such as "5"
        // into 5.
        webViewParam.paramValue = o.optInt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 80));
    }

    private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.WebViewParamHandler.WebViewParam webViewParam, org.json.JSONObject o){
        if (o == null) {
            o = new org.json.JSONObject();
        }
        // Zero is skipped on write because the reader restores it as 0 anyway, so a value of 0
        // round-trips with no key at all.
        if (webViewParam.paramValue != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(o, shield.text.codec.runtime.table.ByteStringDecoder.decodeString(new byte[]{}, 121), webViewParam.paramValue);
        }
        return o;
    }
}
