// Stand-in for the ad SDK's InstallManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class InstallManager {
    private static final InstallManager INSTANCE = new InstallManager();
    private String deviceInfoString;
    public String getDeviceInfoString() { return deviceInfoString; }
    public static com.bytedance.sdk.openadsdk.core.InstallManager getInstance() { return INSTANCE; }
}
