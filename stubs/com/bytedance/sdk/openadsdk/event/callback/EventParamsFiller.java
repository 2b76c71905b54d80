// Stand-in for the ad SDK's EventParamsFiller: the report payload writer (stats.callback.ResponseCallback) under another name, filling through fill().
package com.bytedance.sdk.openadsdk.event.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventParamsFiller extends com.bytedance.sdk.openadsdk.stats.callback.ResponseCallback {
    void fill(JSONObject p0) throws JSONException;
    default int getCurrentPosition() { return 0; }

    @Override
    default void write(JSONObject payload) throws JSONException {
        fill(payload);
    }
}
