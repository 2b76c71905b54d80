// Stand-in for the ad SDK's PrivacyConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class PrivacyConfig {
    // No privacy grant is held here: the installed apps may not be read.
    public boolean canReadInstalledApps() { return false; }
}
