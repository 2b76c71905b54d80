// Stand-in for the live SDK's metrics (not served): one event's fields with the device values, leaving out empty ones.
package com.bytedance.android.metrics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveMetrics {
    private LiveMetrics() {
    }

    public static JSONObject filterParam(Map<String, Object> fields, Map<String, String> deviceInfo) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (e.getValue() != null && !"".equals(e.getValue())) {
                    json.put(e.getKey(), e.getValue());
                }
            }
            if (deviceInfo != null) {
                for (Map.Entry<String, String> e : deviceInfo.entrySet()) {
                    if (e.getValue() != null && !e.getValue().isEmpty()) {
                        json.put(e.getKey(), e.getValue());
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
