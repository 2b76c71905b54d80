// Stand-in for the ad SDK's AdRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.helper;

import org.json.JSONObject;

public class AdRequest {
    private String eventName;
    private JSONObject extra;
    private JSONObject params;
    private String tag;
    public static com.bytedance.sdk.openadsdk.core.download.helper.AdRequest builder() { return null; }
    public String getEventName() { return eventName; }
    public JSONObject getExtra() { return extra; }
    public JSONObject getParams() { return params; }
    public String getTag() { return tag; }
    public com.bytedance.sdk.openadsdk.core.download.helper.AdRequest setEventName(String p0) { this.eventName = p0; return this; }
    public void setExtra(JSONObject p0) { this.extra = p0; }
    public com.bytedance.sdk.openadsdk.core.download.helper.AdRequest setParams(JSONObject p0) { this.params = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.download.helper.AdRequest setTag(String p0) { this.tag = p0; return this; }
}
