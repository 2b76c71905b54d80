// Stand-in for the ad SDK's ResponseCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.network.callback;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject p0) throws JSONException;
    default boolean processCachedAd(AdRecord p0, AdModel p1) { return false; }
}
