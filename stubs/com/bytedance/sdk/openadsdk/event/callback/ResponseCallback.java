// Stand-in for the ad SDK's report payload writer under another name: the same writer as stats.callback.ResponseCallback.
package com.bytedance.sdk.openadsdk.event.callback;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.ad.LiveAdListener;
import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback extends com.bytedance.sdk.openadsdk.stats.callback.ResponseCallback {
    default void appendParams(JSONObject p0) throws JSONException {}
    default void apply(JSONObject p0) throws JSONException {}
    default void fill(JSONObject p0) throws JSONException {}
    default void fillParams(JSONObject p0) throws JSONException {}
    default int reportFailure(AdModel p0, LiveAdListener p1, String p2) { return 0; }

    @Override
    default void write(JSONObject payload) throws JSONException {
        appendParams(payload);
        apply(payload);
        fill(payload);
        fillParams(payload);
    }
}
