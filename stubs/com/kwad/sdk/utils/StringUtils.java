// stand-in for the ad SDK's StringUtils: only the members its callers use
package com.kwad.sdk.utils;

public class StringUtils {
    // both null, or the same text
    public static boolean isEquals(String a0, String a1) {
        return android.text.TextUtils.equals(a0, a1);
    }
    // not a URL of a known scheme
    public static boolean isInvalidUrl(String url) {
        return !android.webkit.URLUtil.isValidUrl(url);
    }
    // no text at all, or the text of a null
    public static boolean isNullString(String text) {
        return android.text.TextUtils.isEmpty(text) || "null".equalsIgnoreCase(text);
    }
}
