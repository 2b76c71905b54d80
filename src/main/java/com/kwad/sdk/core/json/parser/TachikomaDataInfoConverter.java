/*
 * Maps a record holding one data string to and from a JSONObject, with parseJson and toJson
 * casting the generic model and delegating to readFields and writeFields.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaDataInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Converts {@link TachikomaDataInfo} to and from JSON; empty data is left out when writing.
 */
public final class TachikomaDataInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaDataInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaDataInfo) jsonModel, jSONObject);
    }

    private static void readFields(TachikomaDataInfo dataInfo, JSONObject jSONObject) {
        // A null source leaves data as it was.
        if (jSONObject == null) {
            return;
        }
        dataInfo.data = jSONObject.optString((StringDecoder.decodeString(new byte[]{}, 153)));
        // The text "null" that optString returns for a JSON null becomes "", so a later write
        // omits the key instead of emitting that literal string.
        if (JSONObject.NULL.toString().equals(dataInfo.data)) {
            dataInfo.data = "";
        }
    }

    private static JSONObject writeFields(TachikomaDataInfo dataInfo, JSONObject jSONObject) {
        // A null target yields a new object; otherwise the given object is filled and returned.
        // Empty or null data adds nothing, so the result may be an empty object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String data = dataInfo.data;
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 208)), dataInfo.data);
        }
        return jSONObject;
    }
}
