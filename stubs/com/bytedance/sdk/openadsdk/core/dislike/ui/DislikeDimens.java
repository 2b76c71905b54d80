// Stand-in for the ad SDK's DislikeDimens: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.dislike.ui;

import android.content.Context;

public class DislikeDimens {
    private static final DislikeDimens INSTANCE = new DislikeDimens();
    public float dpToPx(Context p0, int p1) { return 0; }
    public static com.bytedance.sdk.openadsdk.core.dislike.ui.DislikeDimens getInstance() { return INSTANCE; }
}
