// Stand-in for the ad SDK's LocationConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.settings.remote.model;

public class LocationConfig extends com.bytedance.sdk.openadsdk.plugin.bridge.model.LocationConfig {
    private String userAgent;
    public String getUserAgent() { return userAgent; }
}
