/*
 * Maps a TachikomaMessageModel's single message string to and from a JSONObject for the
 * JsonParser2 interface. parseJson and toJson only cast the generic model and delegate to the two
 * static helpers, so passing any other JsonModel type raises a ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaMessageModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class MessageJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillMessage((TachikomaMessageModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return messageToJson((TachikomaMessageModel) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the model untouched. Otherwise message is always overwritten and
     * becomes "" when the key is missing, because optString falls back to an empty string.
     */
    private static void fillMessage(TachikomaMessageModel tachikomaMessageModel, JSONObject jSONObject) {
        if (jSONObject != null) {
            tachikomaMessageModel.message = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 41));
            // optString renders a JSON null as the text "null". That text, and a literal "null"
            // string, both end up as "".
            if (JSONObject.NULL.toString().equals(tachikomaMessageModel.message)) {
                tachikomaMessageModel.message = "";
            }
        }
    }

    private static JSONObject messageToJson(TachikomaMessageModel tachikomaMessageModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty message writes no key, so the output omits it entirely.
        if (tachikomaMessageModel.message != null && !tachikomaMessageModel.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 159), tachikomaMessageModel.message);
        }
        return jSONObject;
    }
}
