/*
 * Reads and writes a TachikomaStateModel's enabled flag and integer type as a JSONObject through
 * JsonParser2. parseJson and toJson cast the model and delegate to the two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.codec.runtime.text.KeyDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaStateModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class TachikomaStateJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillTachikomaState((TachikomaStateModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return tachikomaStateToJson((TachikomaStateModel) jsonModel, jSONObject);
    }

    /**
     * Only a non-null object changes the model. Both fields are then overwritten, and a missing
     * key gives false or 0.
     */
    private static void fillTachikomaState(TachikomaStateModel tachikomaStateModel, JSONObject jSONObject) {
        if (jSONObject != null) {
            tachikomaStateModel.enabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 246));
            tachikomaStateModel.type = jSONObject.optInt(KeyDecoder.decode(new byte[]{}, 44));
        }
    }

    /**
     * A null argument gets a fresh object, while a passed one is filled in place and returned.
     * Only true and non-zero values are written, so enabled false with type 0 returns the object
     * with no keys added.
     */
    private static JSONObject tachikomaStateToJson(TachikomaStateModel tachikomaStateModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaStateModel.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 72), tachikomaStateModel.enabled);
        }
        if (tachikomaStateModel.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 94), tachikomaStateModel.type);
        }
        return jSONObject;
    }
}
