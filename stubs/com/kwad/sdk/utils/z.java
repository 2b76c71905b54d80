// Stand-in for the ad SDK's JsonUtils under its short name: a puts a model.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class z extends JsonUtils {
    private z() {
    }

    public static void a(JSONObject json, String key, JsonModel model) {
        putModel(json, key, model);
    }
}
