// Stand-in for the ad SDK's report payload writer: fills an event's JSON before it is sent (the record calls it as onResponse).
package com.bytedance.sdk.openadsdk.stats.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback extends com.bytedance.sdk.openadsdk.reporting.callback.ResponseCallback {
    default void build(JSONObject p0) throws JSONException {}
    default void write(JSONObject p0) throws JSONException {}

    @Override
    default void onResponse(JSONObject payload) {
        try {
            build(payload);
            write(payload);
        } catch (JSONException ignored) {
        }
    }
}
