// Stand-in for the ad SDK's DeviceInfo: the app's name, as the SDK's AppInfoUtils reads it from the package
// manager; no device id is known here.
package com.bytedance.sdk.openadsdk.core.device;

import android.content.Context;

import com.bytedance.sdk.component.utils.AppInfoUtils;

public class DeviceInfo {
    public static String getAppName(Context p0) { return p0 == null ? null : AppInfoUtils.getAppName(p0); }
    public static Object getDeviceId() { return null; }
}
