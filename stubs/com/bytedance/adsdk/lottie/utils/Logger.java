// Stand-in for the ad SDK's lottie-copy logger (SDK internal): writes to the Android log.
package com.bytedance.adsdk.lottie.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "LOTTIE";

    private Logger() {
    }

    public static void warning(String msg) {
        Log.w(TAG, msg);
    }
}
