// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.base.util;

public class StorageUtil {
    public static boolean isFullScreen(android.app.Activity a0) {
        return false;
    }
}
