/*
 * Static helper that builds RelativeLayout parameters in one call.
 */
package app.common.view.layout;

import android.widget.RelativeLayout;

/**
 * Builds layout parameters for a view placed in a RelativeLayout.
 */
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    /** Parameters of the given size (in pixels) with the one rule (a RelativeLayout verb) set. */
    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // The one-argument addRule sets a verb that needs no anchor view, such as
        // CENTER_IN_PARENT. Only this one rule is set.
        params.addRule(rule);
        return params;
    }
}
