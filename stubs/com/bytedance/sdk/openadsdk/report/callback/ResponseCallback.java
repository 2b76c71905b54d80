// Stand-in for the ad SDK's report payload writer under another name: the same writer as stats.callback.ResponseCallback.
package com.bytedance.sdk.openadsdk.report.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback extends com.bytedance.sdk.openadsdk.stats.callback.ResponseCallback {
    void fillExtras(JSONObject p0) throws JSONException;

    @Override
    default void write(JSONObject payload) throws JSONException {
        fillExtras(payload);
    }
}
