// Stand-in for the ad SDK's screen helper under its shipped short name (com.bytedance.sdk.openadsdk.core.device2.sf): m() is ScreenUtils.dpToPx.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;

public final class sf {
    private sf() {
    }

    public static int m(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }
}
