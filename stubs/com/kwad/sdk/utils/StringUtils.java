// stand-in for the ad SDK's StringUtils: only the members its callers use
package com.kwad.sdk.utils;

public class StringUtils {
    public static boolean isEquals(String a0, String a1) {
        return false;
    }
    public static boolean isInvalidUrl(String a0) {
        return false;
    }
    public static boolean isNullString(String a0) {
        return false;
    }
}
