// stand-in for the ad SDK's ViewVisibilityUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ViewVisibilityUtils {
    // the view is shown, and at least that percent of its area is on the screen
    public static boolean isVisible(android.view.View view, int percent) {
        return ViewVisibilityUtil.isVisible(view, percent);
    }
}
