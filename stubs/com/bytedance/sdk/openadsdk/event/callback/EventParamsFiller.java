// Stand-in for the ad SDK's EventParamsFiller: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.event.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventParamsFiller {
    void fill(JSONObject p0) throws JSONException;
    default int getCurrentPosition() { return 0; }
}
