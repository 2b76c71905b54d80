// Stand-in for the ad SDK's context holder under its short name (com.bytedance.sdk.openadsdk.core.if__2): the same context as SdkContext.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class if__2 {
    public static Context getContext() {
        return SdkContext.getContext();
    }
}
