/* Stand-in for the ad SDK's public holder of the application context: it hands on to the SDK's context hub. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.SdkContext;

public final class TTAppContextHolder {
    private TTAppContextHolder() {
    }

    public static Context getContext() {
        return SdkContext.getContext();
    }
}
