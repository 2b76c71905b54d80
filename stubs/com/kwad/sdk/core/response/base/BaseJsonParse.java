// Stand-in for the ad SDK's model base: parses and writes a model through the parser registered for its class.
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.json.JsonParsers;

import org.json.JSONObject;

public abstract class BaseJsonParse implements JsonModel, b_2 {
    @SuppressWarnings("unchecked")
    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        JsonParser2<JsonModel> parser = (JsonParser2<JsonModel>) JsonParsers.of(getClass());
        if (parser != null) {
            parser.parseJson(this, json);
        }
        afterParseJson(json);
    }

    @SuppressWarnings("unchecked")
    @Override
    public JSONObject toJson() {
        JsonParser2<JsonModel> parser = (JsonParser2<JsonModel>) JsonParsers.of(getClass());
        JSONObject json = parser != null ? parser.toJson(this, new JSONObject()) : new JSONObject();
        afterToJson(json);
        return json;
    }

    public void afterParseJson(JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }
}
