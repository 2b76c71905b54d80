// Stand-in for the ad SDK's DeviceIds: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.fb;

public class DeviceIds {
    public static String[] getIds(boolean p0) { return null; }
}
