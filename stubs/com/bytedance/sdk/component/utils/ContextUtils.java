// Stand-in for the ad SDK's context check: whether a context is there to work with.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isReady(Context context) {
        return context != null;
    }
}
