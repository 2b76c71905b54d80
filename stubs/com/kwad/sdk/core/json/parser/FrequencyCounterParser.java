// stand-in for the ad SDK's generated parser of the @KsJson FrequencyCounter: each field under its own name
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.interstitial.frequency.FrequencyCounter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FrequencyCounterParser implements JsonParser2<JsonModel> {
    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        FrequencyCounter counter = (FrequencyCounter) model;
        counter.timestamp = json.optLong("timestamp", counter.timestamp);
        counter.count = json.optInt("count");
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        FrequencyCounter counter = (FrequencyCounter) model;
        JsonUtils.putValue(json, "timestamp", counter.timestamp);
        JsonUtils.putValue(json, "count", counter.count);
        return json;
    }
}
