// Stand-in for the ad SDK's dislike settings block: keeps the JSON it was read from and writes it back as text.
package com.bytedance.sdk.openadsdk.core.dislike;

import org.json.JSONException;
import org.json.JSONObject;

public class DislikeConfig {
    private final JSONObject json;

    private DislikeConfig(JSONObject json) {
        this.json = json;
    }

    public static DislikeConfig fromJson(JSONObject json) {
        return json == null ? null : new DislikeConfig(json);
    }

    public static DislikeConfig parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new DislikeConfig(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
