package com.kwad.sdk.core.json.parser;

import com.stringprotect.runtime.decode.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.DefaultIntConf;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.decode.internal.ByteStringDecoder;

import org.json.JSONObject;

public final class DefaultIntParser implements JsonParser2{
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((DefaultIntConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((DefaultIntConf) model, json);
    }

    /**
     * The fallback text is decoded and parsed on every call with non-null JSON, even when the key
     * is present; text that is not an integer makes new Integer throw NumberFormatException.
     */
    private static void parseFields(DefaultIntConf defaultIntConf, JSONObject json) {
        if (json == null) {
            return;
        }
        // Falls back to a default parsed from an encoded string
        defaultIntConf.value = json.optInt(StringDecoder.decodeString(new byte[]{}, 56), new Integer(ByteStringDecoder.decodeString(new byte[]{}, 100)).intValue());
    }

    private static JSONObject toJsonFields(DefaultIntConf defaultIntConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Unlike the parsers that skip zero, this always writes the value, 0 included.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), defaultIntConf.value);
        return json;
    }
}
