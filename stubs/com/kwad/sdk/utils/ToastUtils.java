// stand-in for the ad SDK's ToastUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ToastUtils {
    public static void show(android.content.Context a0, String a1, int a2) {
    }
    public static boolean showToast(android.content.Context a0, String a1, String a2) {
        return false;
    }
}
