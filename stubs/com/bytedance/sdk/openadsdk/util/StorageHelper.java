// Stand-in for the ad SDK's StorageHelper: the external storage's state, as the system gives it.
package com.bytedance.sdk.openadsdk.util;

import android.os.Environment;

public class StorageHelper {
    public static Object getStorageState() { return Environment.getExternalStorageState(); }
}
