// stand-in for the ad SDK's generated parser of the @KsJson ImpressionCounter: each field under its own name
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.impression.ImpressionCounter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImpressionCounterParser implements JsonParser2<JsonModel> {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        ImpressionCounter counter = (ImpressionCounter) model;
        counter.timestamp = json.optLong("timestamp", counter.timestamp);
        counter.showCount = json.optInt("showCount");
        counter.closeCount = json.optInt("closeCount");
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        ImpressionCounter counter = (ImpressionCounter) model;
        JsonUtils.putValue(json, "timestamp", counter.timestamp);
        JsonUtils.putValue(json, "showCount", counter.showCount);
        JsonUtils.putValue(json, "closeCount", counter.closeCount);
        return json;
    }
}
