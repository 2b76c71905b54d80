// Stand-in for the ad SDK's display helper: dp to whole pixels for the screen's density.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
