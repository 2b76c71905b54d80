// Stand-in for the ad SDK's BatteryMonitor: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.battery.monitor;

import android.content.Context;

public class BatteryMonitor {
    public static void onChargingChanged(boolean p0) {}
    public static Object refreshBatteryLevel(Context p0) { return null; }
    public static Object refreshBatteryStatus(Context p0) { return null; }
}
