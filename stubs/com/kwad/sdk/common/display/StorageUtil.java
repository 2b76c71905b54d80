// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.display;

public class StorageUtil {
    public static int dipToPx(android.content.Context a0, float a1) {
        return 0;
    }
    public static int getStatusBarHeight(android.content.Context a0) {
        return 0;
    }
}
