// Stand-in for the ad SDK's digest helper (com.bytedance.sdk.component.utils.DigestUtils): MD5 of text (Md5Utils).
package com.bytedance.sdk.component.utils;

public final class DigestUtils {
    private DigestUtils() {
    }

    public static String digest(String text) {
        return Md5Utils.md5(text);
    }
}
