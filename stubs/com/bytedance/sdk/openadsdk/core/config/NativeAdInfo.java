// Stand-in for the ad SDK's NativeAdInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import org.json.JSONObject;

public class NativeAdInfo {
    private String icon;
    private String identifier;
    private String name;
    private String url;
    public static com.bytedance.sdk.openadsdk.core.config.NativeAdInfo fromJson(JSONObject p0) { return null; }
    public String getIcon() { return icon; }
    public String getIdentifier() { return identifier; }
    public String getName() { return name; }
    public String getUrl() { return url; }
    public Object toJson() { return null; }
}
