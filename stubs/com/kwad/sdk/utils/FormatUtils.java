// stand-in for the ad SDK's FormatUtils: only the members its callers use
package com.kwad.sdk.utils;

public class FormatUtils {
    public static String format(String a0, String a1) {
        return null;
    }
}
