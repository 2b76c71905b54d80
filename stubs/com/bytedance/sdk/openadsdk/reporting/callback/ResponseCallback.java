// Stand-in for the ad SDK's ResponseCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.reporting.callback;

import org.json.JSONObject;

public interface ResponseCallback {
    default void onResponse(JSONObject p0) {}
}
