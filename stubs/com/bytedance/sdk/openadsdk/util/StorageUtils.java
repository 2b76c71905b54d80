// Stand-in for the ad SDK's StorageUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.util;

public class StorageUtils {
    public static String getStorageMode() { return null; }
}
