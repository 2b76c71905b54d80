// Stand-in for the ad SDK's RenderInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class RenderInfo {
    public Object toJson() { return null; }
    private org.json.JSONObject params;
    public org.json.JSONObject getParams() { return params; }
    public void setParams(org.json.JSONObject params) { this.params = params; }
}
