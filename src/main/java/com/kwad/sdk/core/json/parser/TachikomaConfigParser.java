/*
 * Reads and writes the single integer count of a TachikomaConfigInfo. parseJson sets it with
 * optInt, which gives 0 when the key is absent, and toJson writes it only when it is non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaConfigInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

public final class TachikomaConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        TachikomaConfigInfo object = (TachikomaConfigInfo) model;
        // A null source leaves the previous count in place rather than resetting it to 0.
        if (json == null) {
            return;
        }
        object.count = json.optInt(StringDecoder.decodeString(new byte[]{}, 16));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        TachikomaConfigInfo object = (TachikomaConfigInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        // A count of 0 is omitted.
        if (object.count != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), object.count);
        }
        return json;
    }
}
