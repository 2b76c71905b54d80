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

    private static void parseFromJson(WebViewParams model1, JSONObject json) {
        if (json == null) {
            return;
        }

        model1.url = json.optString(KeyDecoder.decodeKey(new byte[]{}, 185));
        if (JSONObject.NULL.toString().equals(model1.url)) {
            model1.url = "";
        }

        model1.title = json.optString(StringDecoder.decodeString(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(model1.title)) {
            model1.title = "";
        }

        model1.params = json.optString(KeyDecoder.decodeKey(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(model1.params)) {
            model1.params = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewParams) model, json);
    }

    private static JSONObject toJson(WebViewParams model2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (model2.url != null && !model2.url.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 12), model2.url);
        }

        if (model2.title != null && !model2.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 194), model2.title);
        }

        if (model2.params != null && !model2.params.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 23), model2.params);
        }

        return json;
    }
}
