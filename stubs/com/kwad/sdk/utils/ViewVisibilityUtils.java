// stand-in for the ad SDK's ViewVisibilityUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ViewVisibilityUtils {
    // the view is shown, and at least that percent of its area is on the screen
    public static boolean isVisible(android.view.View view, int percent) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        android.graphics.Rect rect = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        return (long) rect.width() * rect.height() * 100 >= (long) view.getWidth() * view.getHeight() * percent;
    }
}
