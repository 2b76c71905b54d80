// stand-in for the ad SDK's KeyUtils: only the members its callers use
package com.kwad.sdk.utils;

public class KeyUtils {
    public static String getKey(int a0) {
        return null;
    }
}
