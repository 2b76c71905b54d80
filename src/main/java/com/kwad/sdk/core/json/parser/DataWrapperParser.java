/*
 * Moves the single string field of a WrappedData between the model and a JSONObject. parseJson
 * reads it with a JSON null collapsed to an empty string. toJson writes it only when it is
 * non-empty, so an empty string and an absent key mean the same.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.DataWrapperHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.shield.text.codec.runtime.ByteStringDecoder;

import org.json.JSONObject;

public final class DataWrapperParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        DataWrapperHandler.WrappedData wrappedData = (DataWrapperHandler.WrappedData) jsonModel;
        if (jsonObject == null) {
            return;
        }
        wrappedData.data = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 127));
        // optString renders a JSON null as the text "null". This turns that, and a literal "null"
        // string, into "".
        if (JSONObject.NULL.toString().equals(wrappedData.data)) {
            wrappedData.data = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        DataWrapperHandler.WrappedData wrappedData = (DataWrapperHandler.WrappedData) jsonModel;
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (wrappedData.data != null && !wrappedData.data.equals("")) {
            JsonUtils.putValue(jsonObject, ByteStringDecoder.decodeBytes(new byte[]{}, 81), wrappedData.data);
        }
        return jsonObject;
    }
}
