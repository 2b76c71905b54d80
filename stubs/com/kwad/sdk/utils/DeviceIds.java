// stand-in for the ad SDK's DeviceIds: only the members its callers use
package com.kwad.sdk.utils;

public class DeviceIds {
    public static String getAndroidId(android.content.Context a0) {
        return null;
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
