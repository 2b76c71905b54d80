/*
 * Converts a web-view state model to and from JSON: a page URL, a title, an integer page type and
 * a params string. parseJson casts the generic model to WebViewState and overwrites its four
 * fields from the object. toJson copies them back but leaves out empty strings and a zero type, so
 * an absent key and a default value read the same way.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.model.WebViewState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewStateJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((WebViewState) model, json);
    }

    /**
     * Returns at once on a null object, keeping the model's current values.
     */
    private static void parseFromJson(WebViewState webViewState, JSONObject json) {
        if (json == null) {
            return;
        }

        webViewState.pageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 132));
        if (JSONObject.NULL.toString().equals(webViewState.pageUrl)) {
            webViewState.pageUrl = "";
        }

        webViewState.pageTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(webViewState.pageTitle)) {
            webViewState.pageTitle = "";
        }

        // optInt gives 0 for an absent or non-numeric value and truncates a double; for example,
        // 2.7 becomes 2.
        webViewState.pageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 232));

        webViewState.pageParams = json.optString(KeyDecoder.decodeKey(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(webViewState.pageParams)) {
            webViewState.pageParams = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewState) model, json);
    }

    /**
     * Reuses a non-null object, so the caller gets the same instance back with keys added. A model
     * of the wrong type fails with ClassCastException in the public toJson before this method
     * runs.
     */
    private static JSONObject toJson(WebViewState webViewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (webViewState.pageUrl != null && !webViewState.pageUrl.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 37), webViewState.pageUrl);
        }

        if (webViewState.pageTitle != null && !webViewState.pageTitle.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 123), webViewState.pageTitle);
        }

        // A 0 page type is left out; parsing an absent key yields 0 again.
        if (webViewState.pageType != 0) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 212), webViewState.pageType);
        }

        // Empty or null params are skipped like the other strings, and parsing reads the missing
        // key back as "".
        if (webViewState.pageParams != null && !webViewState.pageParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 112), webViewState.pageParams);
        }

        return json;
    }
}
