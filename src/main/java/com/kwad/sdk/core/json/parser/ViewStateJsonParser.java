/*
 * Carries the int resultCode of a ViewStateModel to and from JSON. The overrides cast the
 * JsonModel and pass it to the static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.ViewStateModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.runtime.decode.StringDecoder;

import strings.runtime.decode.bytes.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class ViewStateJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((ViewStateModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((ViewStateModel) jsonModel, json);
    }

    private static void parseFields(ViewStateModel viewState, JSONObject json) {
        if (json != null) {
            // An absent entry sets resultCode to 0, which is the same value buildJson omits.
            viewState.resultCode = json.optInt(StringDecoder.decode(new byte[]{}, 233));
        }
    }

    /**
     * Writes into the supplied object, or into a new one when json is null. It adds resultCode
     * only when it is non-zero, for example -1 but not 0.
     */
    private static JSONObject buildJson(ViewStateModel viewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (viewState.resultCode != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[]{}, 55), viewState.resultCode);
        }
        return json;
    }
}
