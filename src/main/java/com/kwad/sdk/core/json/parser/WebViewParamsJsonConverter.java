/*
 * Converts web-view parameters (three string fields for URL, title and extra params) to and from
 * JSON. Reading overwrites each field with its value, or with "" when the key is missing or holds
 * a JSON null. Writing adds only non-empty fields to the caller's object, or to a new one, and
 * returns that object.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.model.WebViewParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewParamsJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((WebViewParams) model, json);
    }

    /**
     * Without an object nothing changes. With one, every field is overwritten, so a key that is
     * not present clears its field.
     */
    private static void parseFromJson(WebViewParams webViewParams, JSONObject json) {
        if (json == null) {
            return;
        }

        webViewParams.url = json.optString(KeyDecoder.decodeKey(new byte[]{}, 185));
        // For a JSON null, optString returns the text "null". Comparing against
        // JSONObject.NULL.toString() catches it and stores "" instead.
        if (JSONObject.NULL.toString().equals(webViewParams.url)) {
            webViewParams.url = "";
        }

        webViewParams.title = json.optString(StringDecoder.decodeString(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(webViewParams.title)) {
            webViewParams.title = "";
        }

        webViewParams.params = json.optString(KeyDecoder.decodeKey(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(webViewParams.params)) {
            webViewParams.params = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewParams) model, json);
    }

    /**
     * Keys already in a supplied object are kept. A key whose field here is null or empty is
     * neither written nor removed.
     */
    private static JSONObject toJson(WebViewParams webViewParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (webViewParams.url != null && !webViewParams.url.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 12), webViewParams.url);
        }

        if (webViewParams.title != null && !webViewParams.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 194), webViewParams.title);
        }

        if (webViewParams.params != null && !webViewParams.params.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 23), webViewParams.params);
        }

        return json;
    }
}
