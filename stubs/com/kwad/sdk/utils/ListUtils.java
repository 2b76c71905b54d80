// stand-in for the ad SDK's ListUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ListUtils {
    public static boolean isNotEmpty(java.util.List<?> list) {
        return !isEmpty(list);
    }
    public static boolean isEmpty(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }
    public static boolean matches(String a0, String a1) {
        return false;
    }
}
