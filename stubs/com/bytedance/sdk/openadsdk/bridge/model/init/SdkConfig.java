// Stand-in for the ad SDK's SdkConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge.model.init;

public class SdkConfig {
    private boolean envCheckEnabled;
    public boolean isEnvCheckEnabled() { return envCheckEnabled; }
}
