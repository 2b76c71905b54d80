// stand-in for the ad SDK's NetworkUtil: only the members its callers use
package com.kwad.sdk.utils;

public class NetworkUtil {
    public static android.net.NetworkInfo getNetworkInfo(android.content.Context a0) {
        return null;
    }
    public static Object getNetworkType(android.content.Context a0) {
        return null;
    }
    public static boolean isNetworkConnected(Object a0) {
        return false;
    }
    public static boolean isWifiConnected(Object a0) {
        return false;
    }
    public static boolean isWifiConnected(android.content.Context a0) {
        return false;
    }
}
