/*
 * Converts the creative ID and ad style of CreativeInfoHandler.CreativeInfo to and from JSON for
 * JsonParser2, with casting wrappers forwarding to static helpers. Unlike the sibling parsers, the
 * fallbacks for missing keys come from decoded strings, and both fields are always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.keyed.decoder.ByteStringDecoder;

import org.json.JSONObject;

public final class CreativeInfoJsonParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseCreativeFields((com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toCreativeJson((com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo) jsonModel, jsonObject);
    }

    private static void parseCreativeFields(com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo creativeInfo, JSONObject jsonObject) {
        // A null source leaves both fields unchanged.
        if (jsonObject == null) {
            return;
        }
        // The fallback argument is evaluated before optLong runs, so the decoded string is parsed
        // on every call, even when the key is present. The Long and Integer constructors throw
        // NumberFormatException if the string is not numeric.
        creativeInfo.creativeId = jsonObject.optLong(ByteStringDecoder.decode(new byte[]{}, 149), new Long(StringDecoder.decodeString(new byte[]{}, 12)).longValue());
        creativeInfo.adStyle = jsonObject.optInt(ByteStringDecoder.decode(new byte[]{}, 210), new Integer(StringDecoder.decodeString(new byte[]{}, 254)).intValue());
    }

    private static JSONObject toCreativeJson(com.kwad.components.core.webview.jshandler.CreativeInfoHandler.CreativeInfo creativeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both fields are written unconditionally, zero included, so the output always carries
        // both keys.
        JsonUtils.putValue(jsonObject, ByteStringDecoder.decode(new byte[]{}, 99), creativeInfo.creativeId);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 80), creativeInfo.adStyle);
        return jsonObject;
    }
}
