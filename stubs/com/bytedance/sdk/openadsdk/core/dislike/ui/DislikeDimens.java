// Stand-in for the ad SDK's DislikeDimens: a size in dp turned into pixels, as the SDK's ScreenUtils computes it.
package com.bytedance.sdk.openadsdk.core.dislike.ui;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;

public class DislikeDimens {
    private static final DislikeDimens INSTANCE = new DislikeDimens();
    public float dpToPx(Context p0, int p1) { return p0 == null ? 0 : ScreenUtils.dpToPx(p0, p1); }
    public static com.bytedance.sdk.openadsdk.core.dislike.ui.DislikeDimens getInstance() { return INSTANCE; }
}
