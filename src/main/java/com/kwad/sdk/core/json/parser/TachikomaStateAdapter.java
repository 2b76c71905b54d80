/*
 * Maps a TachikomaViewState to and from a JSONObject. The two interface methods cast the model and
 * delegate to static helpers. The helpers handle one int code and two booleans, each under a key
 * taken from a decoder call. Parsing fills the fields in place, and building adds only the values
 * that differ from their defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaViewState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.runtime.text.StringDecoder.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaStateAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((TachikomaViewState) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildJson((TachikomaViewState) model, jSONObject);
    }

    private static void parseFields(TachikomaViewState tachikomaViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // For absent or non-convertible keys, optInt gives 0 and optBoolean gives false, which are
        // the same values buildJson treats as defaults and skips.
        tachikomaViewState.code = jSONObject.optInt(StringDecoder.decode(new byte[0], 233));
        tachikomaViewState.firstFlag = jSONObject.optBoolean(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 55));
        tachikomaViewState.secondFlag = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 245));
    }

    private static JSONObject buildJson(TachikomaViewState tachikomaViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target gets a fresh JSONObject. Otherwise entries are added to the caller's
            // object, which is also the object returned.
            jSONObject = new JSONObject();
        }
        if (tachikomaViewState.code != 0) {
            JsonUtils.putValue(jSONObject, com.shield.text.codec.StringDecoder.decodeString(new byte[0], 71), tachikomaViewState.code);
        }
        // With code 5, firstFlag false and secondFlag true, the output gets two entries, and the
        // firstFlag entry is absent.
        if (tachikomaViewState.firstFlag) {
            JsonUtils.putValue(jSONObject, com.shield.text.codec.StringDecoder.decodeString(new byte[0], 80), tachikomaViewState.firstFlag);
        }
        if (tachikomaViewState.secondFlag) {
            JsonUtils.putValue(jSONObject, com.shield.text.codec.StringDecoder.decodeString(new byte[0], 12), tachikomaViewState.secondFlag);
        }
        return jSONObject;
    }
}
