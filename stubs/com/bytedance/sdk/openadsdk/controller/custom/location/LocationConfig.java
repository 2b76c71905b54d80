// Stand-in for the ad SDK's LocationConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.controller.custom.location;

public class LocationConfig extends com.bytedance.sdk.openadsdk.config.privacy.device.LocationConfig {
    private boolean disabled;
    public LocationResult fetchLocationResult() { return null; }
    public boolean isDisabled() { return disabled; }
}
