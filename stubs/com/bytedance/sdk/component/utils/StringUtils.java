// Stand-in for the ad SDK's string helper (com.bytedance.sdk.component.utils.StringUtils): the MD5 hex digest of a text, as DigestUtils gives it.
package com.bytedance.sdk.component.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static String digest(String text) {
        return DigestUtils.digest(text);
    }
}
