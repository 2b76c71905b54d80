// stand-in for the ad SDK's screen helper: density and screen size in pixels of the context's display
package com.kwad.sdk.ui.screen;

public class StorageUtil {
    public static float getDensity(android.content.Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
    public static float getScreenHeight(android.content.Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    public static float getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
