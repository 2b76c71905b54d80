/*
 * Maps the single string field acc of e.a to and from a JSONObject, using the same
 * cast-and-delegate pattern as the other parsers. A missing or JSON-null value reads as an empty
 * string, and a null or empty acc is not written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.a.e;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.textguard.runtime.decode.StringDecoder;

import textshield.runtime.codec.bytes.decode.StringCipher;

import org.json.JSONObject;

public final class JsHandlerArgsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillFromJson((e.a) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((e.a) jsonModel, json);
    }

    private static void fillFromJson(e.a fileParams, JSONObject json) {
        // Null input leaves acc untouched.
        if (json == null) {
            return;
        }
        fileParams.acc = json.optString(StringCipher.decode(new byte[]{}, 176));
        // optString turns a JSON null into the text "null"
        if (JSONObject.NULL.toString().equals(fileParams.acc)) {
            fileParams.acc = "";
        }
    }

    private static JSONObject toJson(e.a fileParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // With acc null or empty the object gets no entry, so a default e.a written into a null
        // target comes back as an empty JSONObject.
        if (fileParams.acc != null && !fileParams.acc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 52), fileParams.acc);
        }
        return json;
    }
}
