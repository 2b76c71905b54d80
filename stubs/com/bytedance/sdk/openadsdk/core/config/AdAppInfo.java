// Stand-in for the ad SDK's AdAppInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdAppInfo {
    private String appName;
    public String getAppName() { return appName; }
}
