// stand-in for the ad SDK's DeviceInfoUtils: only the members its callers use
package com.kwad.sdk.utils;

public class DeviceInfoUtils {
    public static String getCustomOaid() {
        return null;
    }
    public static boolean useCustomOaid() {
        return false;
    }
}
