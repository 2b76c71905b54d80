package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.WebViewWidthConf;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.decode.internal.ByteStringDecoder;

import org.json.JSONObject;

public final class WebViewWidthParser implements JsonParser2{
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((WebViewWidthConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((WebViewWidthConf) model, json);
    }

    private static void parseFields(WebViewWidthConf webViewWidthConf, JSONObject json) {
        // A null JSON object leaves width unchanged; a missing or non-numeric value sets it to 0.
        if (json == null) {
            return;
        }
        webViewWidthConf.width = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 170));
    }

    private static JSONObject toJsonFields(WebViewWidthConf webViewWidthConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A width of 0 writes nothing, which matches the 0 that optInt gives for a missing key; a
        // width of 360 is written as is.
        if (webViewWidthConf.width != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 53), webViewWidthConf.width);
        }

        return json;
    }
}
