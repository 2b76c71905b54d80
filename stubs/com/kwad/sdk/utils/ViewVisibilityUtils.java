// stand-in for the ad SDK's ViewVisibilityUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ViewVisibilityUtils {
    public static boolean isVisible(android.view.View a0, int a1) {
        return false;
    }
}
