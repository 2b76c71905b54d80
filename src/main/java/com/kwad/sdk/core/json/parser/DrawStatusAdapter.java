/*
 * Maps a DrawViewModel to and from a JSONObject. parseJson and toJson cast the generic model and
 * hand it to two static helpers. The helpers read or write the integer status and the boolean flag
 * under keys returned by decoder calls.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.draw.view.model.DrawViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.runtime.text.StringDecoder.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class DrawStatusAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel2, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel type is passed in.
        parseFields((DrawViewModel) jsonModel2, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel2, JSONObject jSONObject) {
        return buildJson((DrawViewModel) jsonModel2, jSONObject);
    }

    private static void parseFields(DrawViewModel drawViewModel, JSONObject jSONObject) {
        // A null source returns at once and leaves the model's current values in place.
        if (jSONObject == null) {
            return;
        }
        drawViewModel.status = jSONObject.optInt(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 109));
        drawViewModel.flag = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 205));
    }

    private static JSONObject buildJson(DrawViewModel drawViewModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Default values are left out: status 0 and flag false add no entry, so an all-default
        // model returns the given object unchanged, or a new empty one.
        if (drawViewModel.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 140), drawViewModel.status);
        }
        if (drawViewModel.flag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 107), drawViewModel.flag);
        }
        return jSONObject;
    }
}
