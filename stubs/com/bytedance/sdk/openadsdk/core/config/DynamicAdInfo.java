// Stand-in for the ad SDK's DynamicAdInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class DynamicAdInfo {
    private int status;
    public static com.bytedance.sdk.openadsdk.core.config.DynamicAdInfo fromJson(JSONObject p0) { return null; }
    public int getStatus() { return status; }
}
