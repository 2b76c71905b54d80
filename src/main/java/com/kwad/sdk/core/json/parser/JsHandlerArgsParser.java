package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.common.SaveFileHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.textguard.runtime.decode.StringDecoder;

import textshield.runtime.codec.bytes.decode.StringCipher;

import org.json.JSONObject;

public final class JsHandlerArgsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((SaveFileHandler.FileParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((SaveFileHandler.FileParams) jsonModel, json);
    }

    private static void fillFromJson(SaveFileHandler.FileParams fileParams, JSONObject json) {
        if (json == null) {
            return;
        }
        fileParams.payload = json.optString(StringCipher.decode(new byte[]{}, 176));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(fileParams.payload)) {
            fileParams.payload = "";
        }
    }

    private static JSONObject toJson(SaveFileHandler.FileParams fileParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (fileParams.payload != null && !fileParams.payload.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 52), fileParams.payload);
        }
        return json;
    }
}
