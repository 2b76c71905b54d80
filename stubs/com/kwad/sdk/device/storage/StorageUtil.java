// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.device.storage;

public class StorageUtil {
    // the size in bytes of the data partition
    public static Object getTotalStorageSize(android.content.Context context) {
        return new android.os.StatFs(android.os.Environment.getDataDirectory().getPath()).getTotalBytes();
    }
}
