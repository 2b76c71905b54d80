/*
 * Converts a CommercialStatInfo, a pair of statistic strings, to and from JSON. parseJson reads
 * both with optString and turns "null" into "". toJson adds each field only when it is non-null
 * and non-empty, writing to the given object or to a fresh one it creates.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.sdk.commercial.exception.CommercialStatInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import textguard.runtime.codec.strings.decode.StringDecryptor;

import org.json.JSONObject;

public final class CommercialStatParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        CommercialStatInfo object = (CommercialStatInfo) model;
        if (json == null) {
            return;
        }
        object.statKey = json.optString(StringDecoder.decodeString(new byte[]{}, 166));
        // Turning the text "null" into "" lets later checks test only for empty.
        if (JSONObject.NULL.toString().equals(object.statKey)) {
            object.statKey = "";
        }
        object.statValue = json.optString(StringDecryptor.decryptString(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(object.statValue)) {
            object.statValue = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        CommercialStatInfo object = (CommercialStatInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        if (object.statKey != null && !object.statKey.equals("")) {
            // This write uses the same decodeString arguments as the read of statKey above.
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 166), object.statKey);
        }
        if (object.statValue != null && !object.statValue.equals("")) {
            // For example, a statValue of "" is not written, while "5" is.
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 192), object.statValue);
        }
        return json;
    }
}
