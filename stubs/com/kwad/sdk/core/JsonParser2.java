// Stand-in for the ad SDK's JSON parser contract: reads a model's fields from JSON and writes them back.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser2<T extends JsonModel> {
    void parseJson(T model, JSONObject json);

    JSONObject toJson(T model, JSONObject json);
}
