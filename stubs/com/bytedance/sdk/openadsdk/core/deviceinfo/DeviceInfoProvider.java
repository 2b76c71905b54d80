// Stand-in for the ad SDK's DeviceInfoProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.deviceinfo;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.ReportParams;

public class DeviceInfoProvider {
    private ReportParams deviceInfo;
    public ReportParams getDeviceInfo() { return deviceInfo; }
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();
    public static DeviceInfoProvider getInstance(Context p0) { return INSTANCE; }
}
