/*
 * Maps the single nested interaction object of an AdMatrixInfo.FeedInfo to and from JSON, with
 * parseJson and toJson casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.primary.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedInfoJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        readFromJson((AdMatrixInfo.FeedInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jSONObjectBase, JSONObject jSONObject) {
        return writeToJson((AdMatrixInfo.FeedInfo) jSONObjectBase, jSONObject);
    }

    private static void readFromJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh AdInteractionInfo replaces any earlier one on every non-null read; optJSONObject
        // gives null when the key is missing or not an object, and that null goes to the nested
        // parseJson unchanged.
        feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 21)));
    }

    private static JSONObject writeToJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar fields in the other parsers, the nested model is written with no zero
        // or empty check.
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 100), feedInfo.interactionInfo);
        return jSONObject;
    }
}
