/*
 * Maps a WebViewDataInfo's int code, string message and nested WebViewRect to and from a
 * JSONObject. The rect is read by its own parseJson and written through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.models.WebViewDataInfo;
import com.kwad.sdk.core.webview.models.WebViewRect;
import com.kwad.sdk.utils.JsonUtils;

import com.protect.strings.alt.AltStringDecoder;

import protect.strings.codec.primary.decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewDataParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast comes before the null check, so the model type is checked even for a null json.
        // A null json otherwise leaves code, message and rect untouched.
        WebViewDataInfo webViewDataInfo = (WebViewDataInfo) jsonModel;
        if (json == null) {
            return;
        }

        webViewDataInfo.code = json.optInt(AltStringDecoder.decodeString(new byte[0],33));
        webViewDataInfo.message = json.optString(StringDecoder.decode(new byte[0],252));
        if (JSONObject.NULL.toString().equals(webViewDataInfo.message)) {
            webViewDataInfo.message = "";
        }

        // A new WebViewRect replaces any earlier one on each parse. A missing or non-object value
        // under its key hands null to the rect's parseJson.
        webViewDataInfo.rect = new WebViewRect();
        webViewDataInfo.rect.parseJson(json.optJSONObject(AltStringDecoder.decodeString(new byte[0],132)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        WebViewDataInfo webViewDataInfo = (WebViewDataInfo) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }

        // A code of 0 is not written, so it reads back the same as an absent key. The rect, by
        // contrast, is written without such a check.
        if (webViewDataInfo.code != 0) {
            JsonUtils.putValue(json, AltStringDecoder.decodeString(new byte[0],108), webViewDataInfo.code);
        }
        if (webViewDataInfo.message != null && !webViewDataInfo.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],232), webViewDataInfo.message);
        }
        JsonUtils.putModel(json, StringDecoder.decode(new byte[0],122), webViewDataInfo.rect);
        return json;
    }
}
