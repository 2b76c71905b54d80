// stand-in for the ad SDK's StorageUtils: only the members its callers use
package com.kwad.sdk.utils;

public class StorageUtils {
    public static String getStoragePath(android.content.Context a0) {
        return null;
    }
}
