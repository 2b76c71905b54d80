// Stand-in for the ad SDK's context check (com.bytedance.sdk.component.utils.ContextChecker): a context is there to use.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public final class ContextChecker {
    private ContextChecker() {
    }

    public static boolean isAvailable(Context context) {
        return context != null;
    }
}
