// stand-in for the ad SDK's PackageUtils: an installed package is found through the PackageManager
package com.kwad.sdk.utils;

public class PackageUtils {
    public static boolean isAppInstalled(android.content.Context context, String packageName) {
        if (context == null || android.text.TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    public static void verifyApk(Object a0, com.kwad.sdk.utils.PackageUtils.VerifyCallback a1) {
    }
    public static class VerifyCallback {
        public Object getStackTrace(Throwable a0) {
            return null;
        }
        public void onError(Throwable a0) {
        }
        public void onSuccess() {
        }
    }
}
