// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.device.storage;

public class StorageUtil {
    public static Object getTotalStorageSize(android.content.Context a0) {
        return null;
    }
}
