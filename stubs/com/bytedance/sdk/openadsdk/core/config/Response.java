// Stand-in for the ad SDK's Response: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class Response {
    private final org.json.JSONObject json = new org.json.JSONObject();
    public org.json.JSONObject toJson() { return json; }
}
