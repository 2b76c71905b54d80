/*
 * Converts a page-info model with a URL, a title and an enabled flag to and from JSON. parseJson
 * casts the generic model, reads the three values and maps JSON null text to empty. toJson writes
 * each value only when it is non-empty or true, so defaults stay out of the output.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaPageJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((TachikomaPageInfo) model, json);
    }

    /**
     * A null object leaves the model unchanged. A missing key sets url or title to "" and enabled
     * to false.
     */
    private static void parseFromJson(TachikomaPageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        pageInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 106));
        if (JSONObject.NULL.toString().equals(pageInfo.url)) {
            pageInfo.url = "";
        }

        pageInfo.title = json.optString(StringDecoder.decodeString(new byte[]{}, 245));
        if (JSONObject.NULL.toString().equals(pageInfo.title)) {
            pageInfo.title = "";
        }

        pageInfo.enabled = json.optBoolean(KeyDecoder.decodeKey(new byte[]{}, 226));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaPageInfo) model, json);
    }

    /**
     * Returns the object passed in with keys added, or a fresh object when json is null.
     */
    private static JSONObject toJson(TachikomaPageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (pageInfo.url != null && !pageInfo.url.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 194), pageInfo.url);
        }

        if (pageInfo.title != null && !pageInfo.title.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 201), pageInfo.title);
        }

        if (pageInfo.enabled) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 130), pageInfo.enabled);
        }

        return json;
    }
}
