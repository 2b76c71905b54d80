// Stand-in for the ad SDK's LocationConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.config.location;

public class LocationConfig {
    private boolean allowed;
    public boolean isAllowed() { return allowed; }
}
