// Stand-in for the ad SDK's small utilities: main-thread posting, quiet closing, text checks, a short vibration.
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class CloseUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    private CloseUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // closing is best effort
            }
        }
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static void postOnUiThread(Runnable runnable) {
        UI.post(runnable);
    }

    /** Runs at once when already on the main thread, else posts there. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UI.post(runnable);
        }
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        UI.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, Object token, long delayMillis) {
        UI.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        UI.removeCallbacks(runnable);
    }

    public static void removeUiCallback(Runnable runnable) {
        UI.removeCallbacks(runnable);
    }

    public static void removeUiThreadRunnable(Runnable runnable) {
        UI.removeCallbacks(runnable);
    }

    public static String throwableToString(Throwable throwable) {
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
