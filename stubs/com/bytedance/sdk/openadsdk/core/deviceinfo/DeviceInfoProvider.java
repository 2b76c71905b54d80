// Stand-in for the ad SDK's DeviceInfoProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.deviceinfo;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.ReportParams;

public class DeviceInfoProvider {
    private ReportParams deviceInfo;
    public ReportParams getDeviceInfo() { return deviceInfo; }
    public static int getInstance(Context p0) { return 0; }
}
