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
    public void setTag(String p0) { this.tag = p0; }
}
