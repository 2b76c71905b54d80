/* Stand-in for the ad SDK's main-thread handler holder: it hands on the main looper's handler. */
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;

import com.bytedance.sdk.component.utils.MainHandler;

public final class bz_2 {
    private bz_2() {
    }

    public static Handler x() {
        return MainHandler.getHandler();
    }
}
