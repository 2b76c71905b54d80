// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.ui.screen;

public class StorageUtil {
    public static float getDensity(Object a0) {
        return 0f;
    }
    public static float getScreenHeight(Object a0) {
        return 0f;
    }
    public static Object getScreenWidth(Object a0) {
        return null;
    }
}
