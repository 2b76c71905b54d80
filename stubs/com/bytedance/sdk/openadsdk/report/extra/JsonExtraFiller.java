// Stand-in for the ad SDK's JsonExtraFiller: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.report.extra;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonExtraFiller {
    void fill(JSONObject p0) throws JSONException;
}
