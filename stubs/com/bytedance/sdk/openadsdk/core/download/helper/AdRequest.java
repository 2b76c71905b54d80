// Stand-in for the ad SDK's AdRequest: only the members its callers use; getters return what setters stored.
package com.bytedance.sdk.openadsdk.core.download.helper;

import org.json.JSONObject;

public class AdRequest {
    private String eventName;
    private JSONObject extra;
    private JSONObject params;
    private String tag;
    public static AdRequest builder() { return new AdRequest(); }
    public String getEventName() { return eventName; }
    public JSONObject getExtra() { return extra; }
    public JSONObject getParams() { return params; }
    public String getTag() { return tag; }
    public AdRequest setEventName(String p0) { this.eventName = p0; return this; }
    public AdRequest setExtra(JSONObject p0) { this.extra = p0; return this; }
    public AdRequest setParams(JSONObject p0) { this.params = p0; return this; }
    public AdRequest setTag(String p0) { this.tag = p0; return this; }
}
