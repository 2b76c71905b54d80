// stand-in for the ad SDK's PackageInfoUtils: only the members its callers use
package com.kwad.sdk.utils;

public class PackageInfoUtils {
    // the installed package's info, null when it isn't installed
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (android.content.pm.PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
