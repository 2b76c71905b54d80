// stand-in for the ad SDK's ToastUtil: only the members its callers use
package com.kwad.sdk.utils;

public class ToastUtil {
    public static void show(android.content.Context a0, String a1) {
    }
}
