// Stand-in for the ad SDK's DeviceInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device;

import android.content.Context;

public class DeviceInfo {
    public static String getAppName(Context p0) { return null; }
    public static Object getDeviceId() { return null; }
}
