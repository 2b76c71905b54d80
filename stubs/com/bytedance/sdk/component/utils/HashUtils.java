// Stand-in for the ad SDK's hash helper (com.bytedance.sdk.component.utils.HashUtils): names and signs by MD5 (Md5Utils).
package com.bytedance.sdk.component.utils;

import java.io.File;

public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(String text) {
        return Md5Utils.md5(text);
    }

    public static String digest(String text) {
        return Md5Utils.md5(text);
    }

    public static String toHashedName(String name) {
        return Md5Utils.md5(name);
    }

    public static String fileMd5(File file) {
        return Md5Utils.fileMd5(file);
    }
}
