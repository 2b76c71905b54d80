// Stand-in for the ad SDK's LocationConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin.bridge.model;

public class LocationConfig extends com.bytedance.sdk.openadsdk.bridge.config.location.LocationConfig {
    private boolean allowed;
    private boolean consent;
    private String countryCode;
    private boolean debug;
    private boolean enabled;
    private boolean standard;
    private boolean tracking;
    public String getCountryCode() { return countryCode; }
    public boolean isAllowed() { return allowed; }
    public boolean isConsent() { return consent; }
    public boolean isDebug() { return debug; }
    public boolean isEnabled() { return enabled; }
    public boolean isStandard() { return standard; }
    public boolean isTracking() { return tracking; }
}
