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

    private static void parseFromJson(WebViewState model1, JSONObject json) {
        if (json == null) {
            return;
        }

        model1.pageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 132));
        if (JSONObject.NULL.toString().equals(model1.pageUrl)) {
            model1.pageUrl = "";
        }

        model1.pageTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(model1.pageTitle)) {
            model1.pageTitle = "";
        }

        model1.pageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 232));

        model1.pageParams = json.optString(KeyDecoder.decodeKey(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(model1.pageParams)) {
            model1.pageParams = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewState) model, json);
    }

    private static JSONObject toJson(WebViewState model2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (model2.pageUrl != null && !model2.pageUrl.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 37), model2.pageUrl);
        }

        if (model2.pageTitle != null && !model2.pageTitle.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 123), model2.pageTitle);
        }

        if (model2.pageType != 0) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 212), model2.pageType);
        }

        if (model2.pageParams != null && !model2.pageParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 112), model2.pageParams);
        }

        return json;
    }
}
