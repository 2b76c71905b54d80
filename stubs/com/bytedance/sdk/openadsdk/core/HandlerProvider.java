// Stand-in for the ad SDK's HandlerProvider: hands out one handler on the main thread.
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

public class HandlerProvider {
    private static volatile Handler handler;

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (HandlerProvider.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
