// stand-in for the ad SDK's ViewVisibilityUtil: only the members its callers use
package com.kwad.sdk.utils;

public class ViewVisibilityUtil {
    public static boolean isVisible(android.view.View a0, int a1) {
        return false;
    }
}
