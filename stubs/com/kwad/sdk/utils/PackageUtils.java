// stand-in for the ad SDK's PackageUtils: only the members its callers use
package com.kwad.sdk.utils;

public class PackageUtils {
    public static boolean isAppInstalled(android.content.Context a0, String a1) {
        return false;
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
