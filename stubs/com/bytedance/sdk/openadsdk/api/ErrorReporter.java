/* Stand-in for the ad SDK's error reporter: the report service is not rebuilt, so each report goes to the log. */
package com.bytedance.sdk.openadsdk.api;

import android.util.Log;

public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.w(TAG, error);
    }

    public static void reportError(Throwable error) {
        Log.w(TAG, error);
    }

    public static void reportError(String type, String message, Throwable error) {
        Log.w(TAG, type + ": " + message, error);
    }

    public static void reportThrowable(Throwable error) {
        Log.w(TAG, error);
    }

    public static void reportException(Throwable error) {
        Log.w(TAG, error);
    }

    public static void reportMessage(String type, String message) {
        Log.w(TAG, type + ": " + message);
    }
}
