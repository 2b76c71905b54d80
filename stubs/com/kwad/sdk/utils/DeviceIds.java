// stand-in for the ad SDK's DeviceIds: only the members its callers use
package com.kwad.sdk.utils;

public class DeviceIds {
    public static String getAndroidId(android.content.Context context) {
        return context == null ? null
                : android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }
    public static String getDeviceId() {
        return null;
    }
    public static String getIccid(android.content.Context a0) {
        return null;
    }
    public static String getImei(android.content.Context a0) {
        return null;
    }
    public static String getOaid() {
        return null;
    }
}
