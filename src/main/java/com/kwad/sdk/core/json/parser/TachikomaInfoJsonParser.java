/*
 * Converts a TachikomaInfo, an integer code and sub-code plus a message text, between its fields
 * and a JSONObject for JsonParser2, with parseJson and toJson casting the model and delegating to
 * two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.primary.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.decode.secondary.internal.runtime.SecondaryStringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        readFromJson((TachikomaInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaInfo) jsonModel, jSONObject);
    }

    /**
     * A null object returns with no change; a missing code or subCode reads as 0 and a missing
     * message as an empty string.
     */
    private static void readFromJson(TachikomaInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        info.code = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 96));
        info.subCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 5));
        info.message = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 202));
        // The text form of JSONObject.NULL is mapped to an empty string, so a JSON null message
        // matches the empty value the writer omits.
        if (JSONObject.NULL.toString().equals(info.message)) {
            info.message = "";
        }
    }

    /**
     * Only non-zero codes and a non-null, non-empty message are written, so an info with zero
     * codes and no message adds no keys to the passed object.
     */
    private static JSONObject writeToJson(TachikomaInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (info.code != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 154), info.code);
        }
        if (info.subCode != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 143), info.subCode);
        }
        if (info.message != null && !info.message.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 42), info.message);
        }
        return jSONObject;
    }
}
