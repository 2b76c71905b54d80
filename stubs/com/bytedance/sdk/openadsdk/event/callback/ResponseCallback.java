// Stand-in for the ad SDK's ResponseCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.event.callback;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.ad.LiveAdListener;
import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback {
    default void appendParams(JSONObject p0) throws JSONException {}
    default void apply(JSONObject p0) throws JSONException {}
    default void fill(JSONObject p0) throws JSONException {}
    default void fillParams(JSONObject p0) throws JSONException {}
    default int reportFailure(AdModel p0, LiveAdListener p1, String p2) { return 0; }
}
