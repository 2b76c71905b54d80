/*
 * Copies three integers and one string of a MultiValueData to and from a JSONObject. parseJson
 * reads every field, defaulting the integers to 0 and the string to empty. toJson writes each
 * field only when it differs from that default. A model whose values are all defaults therefore
 * becomes an empty object, and parsing that object sets every field back to its default.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.ValueHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class MultiValueParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        ValueHandler.MultiValueData multiValueData = (ValueHandler.MultiValueData) jsonModel;
        if (jsonObject == null) {
            return;
        }
        // Every field is overwritten on each parse, so keys missing from the input reset earlier
        // values instead of keeping them.
        multiValueData.firstValue = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 158));
        multiValueData.secondValue = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 76));
        multiValueData.thirdValue = jsonObject.optInt(ByteStringDecoder.decodeBytes(new byte[]{}, 67));
        multiValueData.textValue = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 31));
        // A JSON null read through optString arrives as "null" and is stored as an empty string.
        if (JSONObject.NULL.toString().equals(multiValueData.textValue)) {
            multiValueData.textValue = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        ValueHandler.MultiValueData multiValueData = (ValueHandler.MultiValueData) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (multiValueData.firstValue != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 166), multiValueData.firstValue);
        }
        if (multiValueData.secondValue != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 5), multiValueData.secondValue);
        }
        if (multiValueData.thirdValue != 0) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 217), multiValueData.thirdValue);
        }
        // The first test skips a null text, before equals could be called on it.
        if (multiValueData.textValue != null && !multiValueData.textValue.equals("")) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 176), multiValueData.textValue);
        }
        return jsonObject;
    }
}
