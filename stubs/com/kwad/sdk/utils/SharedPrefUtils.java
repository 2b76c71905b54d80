// stand-in for the ad SDK's SharedPrefUtils: only the members its callers use
package com.kwad.sdk.utils;

public class SharedPrefUtils {
    public static String getInt(String a0, String a1, int a2) {
        return null;
    }
    public static void putInt(String a0, String a1, int a2) {
    }
}
