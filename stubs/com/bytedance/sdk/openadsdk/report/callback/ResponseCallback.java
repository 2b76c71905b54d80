// Stand-in for the ad SDK's ResponseCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.report.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseCallback {
    void fillExtras(JSONObject p0) throws JSONException;
}
