// stand-in for the ad SDK's DeviceUtil: only the members its callers use
package com.kwad.sdk.utils;

public class DeviceUtil {
    public static String getBrand() {
        return android.os.Build.BRAND;
    }
    public static int getCarrierType(android.content.Context a0) {
        return 0;
    }
    public static String getDeviceKey() {
        return null;
    }
    public static String getLanguage() {
        return java.util.Locale.getDefault().getLanguage();
    }
    public static String getLocale() {
        return java.util.Locale.getDefault().toString();
    }
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }
    public static String getModel() {
        return android.os.Build.MODEL;
    }
    public static int getOsApiLevel() {
        return android.os.Build.VERSION.SDK_INT;
    }
    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }
    public static int getScreenHeight(android.content.Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }
    public static int getScreenWidth(android.content.Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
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
