// stand-in for the ad SDK's ScreenUtil: only the members its callers use
package com.kwad.sdk.utils;

public class ScreenUtil {
    public static String getAppVersion(android.content.Context context) {
        return getVersionName(context);
    }
    public static Object getDensityDpi(android.content.Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
    public static Object getScreenHeight(android.content.Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    public static Object getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    // the app's version name, null when the package can't be read
    public static String getVersionName(android.content.Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
