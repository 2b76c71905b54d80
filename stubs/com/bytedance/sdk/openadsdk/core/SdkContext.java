/* Stand-in for the ad SDK's context hub: it keeps the application context that the SDK is started with. */
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public final class SdkContext {
    private static volatile Context context;

    private SdkContext() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
