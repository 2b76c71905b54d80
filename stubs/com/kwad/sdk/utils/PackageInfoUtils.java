// stand-in for the ad SDK's PackageInfoUtils: only the members its callers use
package com.kwad.sdk.utils;

public class PackageInfoUtils {
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context a0, String a1, int a2) {
        return null;
    }
}
