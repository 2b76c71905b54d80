// stand-in for the ad SDK's StorageUtils: only the members its callers use
package com.kwad.sdk.utils;

public class StorageUtils {
    // the app's own files folder
    public static String getStoragePath(android.content.Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
