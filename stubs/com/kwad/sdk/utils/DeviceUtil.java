// stand-in for the ad SDK's DeviceUtil: only the members its callers use
package com.kwad.sdk.utils;

public class DeviceUtil {
    public static String getBrand() {
        return null;
    }
    public static int getCarrierType(android.content.Context a0) {
        return 0;
    }
    public static String getDeviceKey() {
        return null;
    }
    public static String getLanguage() {
        return null;
    }
    public static String getLocale() {
        return null;
    }
    public static String getManufacturer() {
        return null;
    }
    public static String getModel() {
        return null;
    }
    public static int getOsApiLevel() {
        return 0;
    }
    public static String getOsVersion() {
        return null;
    }
    public static int getScreenHeight(android.content.Context a0) {
        return 0;
    }
    public static int getScreenWidth(android.content.Context a0) {
        return 0;
    }
    // the device's total memory in bytes, 0 when it can't be read
    public static long getTotalMemory(android.content.Context context) {
        android.app.ActivityManager am = context == null ? null
                : (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0L;
        }
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }
}
