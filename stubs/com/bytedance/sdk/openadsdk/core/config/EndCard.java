// Stand-in for the ad SDK's EndCard: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class EndCard {
    private String url;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
