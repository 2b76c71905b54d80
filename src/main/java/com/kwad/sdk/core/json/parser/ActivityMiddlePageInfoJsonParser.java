/*
 * Maps an ActivityMiddlePageInfo's single showHeaderBar flag to and from a JSONObject. parseJson
 * fills the model from JSON and toJson writes it back; each casts the generic JsonModel to that
 * type and hands off to a private static helper.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.shield.text.codec.TextDecoder;

import app.guard.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    /**
     * A null json returns early and leaves the flag as it was; optBoolean yields false when the
     * key is missing or its value isn't a boolean.
     */
    private static void parseFields(AdMatrixInfo.ActivityMiddlePageInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.showHeaderBar = json.optBoolean(TextDecoder.decode(new byte[]{}, 209));
    }

    private static JSONObject buildJson(AdMatrixInfo.ActivityMiddlePageInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A false flag is left out, and parsing that output still gives false through optBoolean's
        // default, so the round trip is kept.
        if (info.showHeaderBar) {
            com.kwad.sdk.utils.JsonUtil.putValue(json, StringDecoder.decodeString(new byte[]{}, 237), info.showHeaderBar);
        }
        return json;
    }
}
