// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.view.util;

public class StorageUtil {
    public static int[] getViewLocation(android.view.View a0) {
        return null;
    }
}
