// Stand-in for the ad SDK's AdManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.manager;

public class AdManager {
    private Object sdkConfig;

    public Object getSdkConfig() { return sdkConfig; }
}
