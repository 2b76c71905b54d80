// Stand-in for the ad SDK's report payload writer under another name: the same writer as stats.callback.ResponseCallback, filling through fill().
package com.bytedance.sdk.openadsdk.report.extra;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonExtraFiller extends com.bytedance.sdk.openadsdk.stats.callback.ResponseCallback {
    void fill(JSONObject p0) throws JSONException;

    @Override
    default void write(JSONObject payload) throws JSONException {
        fill(payload);
    }
}
