// Stand-in for the ad SDK's stored rules block of the settings: keeps the JSON text it was read from.
package com.bytedance.sdk.openadsdk.core.config2;

import org.json.JSONException;
import org.json.JSONObject;

public class StoredRules {
    private final JSONObject json;

    private StoredRules(JSONObject json) {
        this.json = json;
    }

    public static StoredRules parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new StoredRules(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
