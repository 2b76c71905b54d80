// Stand-in for the ad SDK's StorageHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.util;

public class StorageHelper {
    public static Object getStorageState() { return null; }
}
