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

    private static void parseFromJson(TachikomaPageInfo model1, JSONObject json) {
        if (json == null) {
            return;
        }

        model1.url = json.optString(StringDecoder.decodeString(new byte[]{}, 106));
        if (JSONObject.NULL.toString().equals(model1.url)) {
            model1.url = "";
        }

        model1.title = json.optString(StringDecoder.decodeString(new byte[]{}, 245));
        if (JSONObject.NULL.toString().equals(model1.title)) {
            model1.title = "";
        }

        model1.enabled = json.optBoolean(KeyDecoder.decodeKey(new byte[]{}, 226));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TachikomaPageInfo) model, json);
    }

    private static JSONObject toJson(TachikomaPageInfo model2, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (model2.url != null && !model2.url.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 194), model2.url);
        }

        if (model2.title != null && !model2.title.equals("")) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 201), model2.title);
        }

        if (model2.enabled) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 130), model2.enabled);
        }

        return json;
    }
}
