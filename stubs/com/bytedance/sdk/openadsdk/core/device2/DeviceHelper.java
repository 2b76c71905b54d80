// Stand-in for the ad SDK's DeviceHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

public class DeviceHelper {
    public static Object refresh() { return null; }
}
