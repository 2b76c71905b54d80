// Stand-in for the ad SDK's LocationConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.config.privacy.device;

public class LocationConfig extends com.bytedance.sdk.openadsdk.settings.config.location.LocationConfig {
    private boolean cellInfoEnabled;
    private boolean phoneStateEnabled;
    private boolean wifiInfoEnabled;
    public boolean isCellInfoEnabled() { return cellInfoEnabled; }
    public boolean isPhoneStateEnabled() { return phoneStateEnabled; }
    public boolean isWifiInfoEnabled() { return wifiInfoEnabled; }
}
