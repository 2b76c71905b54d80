// Stand-in for the ad SDK's IconImage: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class IconImage {
    private String url;
    public String getUrl() { return url; }
}
