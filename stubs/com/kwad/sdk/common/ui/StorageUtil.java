// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.ui;

public class StorageUtil {
    public static float px2dip(android.content.Context a0, float a1) {
        return 0f;
    }
}
