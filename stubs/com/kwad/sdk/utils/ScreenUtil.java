// stand-in for the ad SDK's ScreenUtil: only the members its callers use
package com.kwad.sdk.utils;

public class ScreenUtil {
    public static String getAppVersion(android.content.Context a0) {
        return null;
    }
    public static Object getDensityDpi(android.content.Context a0) {
        return null;
    }
    public static Object getScreenHeight(android.content.Context a0) {
        return null;
    }
    public static Object getScreenWidth(android.content.Context a0) {
        return null;
    }
    public static String getVersionName(android.content.Context a0) {
        return null;
    }
}
