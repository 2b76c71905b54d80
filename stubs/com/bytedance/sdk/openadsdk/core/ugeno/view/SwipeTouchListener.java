// Stand-in for the ad SDK's SwipeTouchListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import android.content.Context;

public class SwipeTouchListener {
    public SwipeTouchListener(Context p0, Object p1, int p2) {}
    public static interface Callback {
    }
}
