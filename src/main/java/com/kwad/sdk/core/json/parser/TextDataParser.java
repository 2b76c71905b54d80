/*
 * Converts the single text field of a TextData to and from a JSONObject. Absent keys read as an
 * empty string, and only non-empty text is written back, so empty and missing are treated alike.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.ValueHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class TextDataParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        ValueHandler.TextData textData = (ValueHandler.TextData) jsonModel;
        if (jsonObject == null) {
            return;
        }
        textData.text = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 129));
        // optString turns a JSON null into "null", and that text is cleared to "" here.
        if (JSONObject.NULL.toString().equals(textData.text)) {
            textData.text = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        ValueHandler.TextData textData = (ValueHandler.TextData) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Checking for null first keeps equals from being called on a null text.
        if (textData.text != null && !textData.text.equals("")) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 251), textData.text);
        }
        return jsonObject;
    }
}
