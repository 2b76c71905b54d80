// Stand-in for the ad SDK's LandingInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class LandingInfo {
    private String fallbackUrl;
    private int type;
    private String url;
    public String getFallbackUrl() { return fallbackUrl; }
    public int getType() { return type; }
    public String getUrl() { return url; }
}
