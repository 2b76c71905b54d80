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
    public static Object getTotalMemory(android.content.Context a0) {
        return null;
    }
}
