// Stand-in for the ad SDK's StorageUtils: the external storage's state, as the system gives it (the download folder
// is on it when it is mounted).
package com.bytedance.sdk.openadsdk.util;

public class StorageUtils {
    public static String getStorageMode() { return (String) StorageHelper.getStorageState(); }
}
