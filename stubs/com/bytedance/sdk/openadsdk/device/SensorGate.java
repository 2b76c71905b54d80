// Stand-in for the ad SDK's SensorGate: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.device;

public class SensorGate {
    private boolean allowed;
    private boolean blocked;
    private boolean cacheEnabled;
    private boolean enabled;
    private SensorMode platformType;
    public SensorMode getPlatformType() { return platformType; }
    public boolean isAllowed() { return allowed; }
    public boolean isBlocked() { return blocked; }
    public boolean isCacheEnabled() { return cacheEnabled; }
    public boolean isEnabled() { return enabled; }
}
