// Stand-in for the ad SDK's AdSplashConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdSplashConfig {
    private boolean active;
    public void setActive(boolean p0) { this.active = p0; }
}
