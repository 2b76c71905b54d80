/*
 * Converts WebResponseHeaders, four string fields (headerKey, headerValue, cacheKey and
 * cacheValue), to and from a JSONObject. The JsonParser2 methods cast the model and forward to the
 * private static helpers. Reading assigns all four fields and normalises missing or null values to
 * empty strings. Writing adds only the non-empty fields, so empty fields round-trip as empty.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcrypt.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.cache.model.WebResponseHeaders;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import stringcrypt.runtime.codec.secondary.impl.SecondaryStringDecoder;

public final class WebViewParamsJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((WebResponseHeaders) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((WebResponseHeaders) jsonModel, jsonObject);
    }

    private static void applyJson(WebResponseHeaders webResponseHeaders, JSONObject jsonObject) {
        // A null object leaves all four fields unchanged, while a non-null object without a key
        // resets that field to "".
        if (jsonObject == null) {
            return;
        }
        // optString returns the text "null" for a JSON null, and the check maps it to "". This
        // also clears a genuine string value "null".
        webResponseHeaders.headerKey = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 15));
        if (JSONObject.NULL.toString().equals(webResponseHeaders.headerKey)) {
            webResponseHeaders.headerKey = "";
        }
        webResponseHeaders.headerValue = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(webResponseHeaders.headerValue)) {
            webResponseHeaders.headerValue = "";
        }
        webResponseHeaders.cacheKey = jsonObject.optString(SecondaryStringDecoder.decode(new byte[]{}, 107));
        if (JSONObject.NULL.toString().equals(webResponseHeaders.cacheKey)) {
            webResponseHeaders.cacheKey = "";
        }
        webResponseHeaders.cacheValue = jsonObject.optString(SecondaryStringDecoder.decode(new byte[]{}, 58));
        if (JSONObject.NULL.toString().equals(webResponseHeaders.cacheValue)) {
            webResponseHeaders.cacheValue = "";
        }
    }

    private static JSONObject buildJson(WebResponseHeaders webResponseHeaders, JSONObject jsonObject) {
        // Fields are added to the supplied object, which is itself returned; only a null argument
        // creates a new JSONObject.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A field is skipped when it is null or "", so a model with all four fields empty adds no
        // keys.
        if (webResponseHeaders.headerKey != null && !webResponseHeaders.headerKey.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 56), webResponseHeaders.headerKey);
        }
        if (webResponseHeaders.headerValue != null && !webResponseHeaders.headerValue.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 32), webResponseHeaders.headerValue);
        }
        if (webResponseHeaders.cacheKey != null && !webResponseHeaders.cacheKey.equals("")) {
            JsonUtils.putValue(jsonObject, SecondaryStringDecoder.decode(new byte[]{}, 151), webResponseHeaders.cacheKey);
        }
        if (webResponseHeaders.cacheValue != null && !webResponseHeaders.cacheValue.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 223), webResponseHeaders.cacheValue);
        }
        return jsonObject;
    }
}
