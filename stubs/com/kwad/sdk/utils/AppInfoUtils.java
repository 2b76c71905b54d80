// stand-in for the ad SDK's AppInfoUtils: only the members its callers use
package com.kwad.sdk.utils;

public class AppInfoUtils {
    // the app's version name
    public static String getVersion(android.content.Context context) {
        return ScreenUtil.getVersionName(context);
    }
}
