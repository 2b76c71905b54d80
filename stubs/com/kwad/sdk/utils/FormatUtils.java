// stand-in for the ad SDK's FormatUtils: only the members its callers use
package com.kwad.sdk.utils;

public class FormatUtils {
    public static String format(String format, String arg) {
        return String.format(java.util.Locale.US, format, arg);
    }
}
