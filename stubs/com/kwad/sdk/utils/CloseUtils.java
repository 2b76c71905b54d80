// stand-in for the ad SDK's CloseUtils: only the members its callers use
package com.kwad.sdk.utils;

public class CloseUtils {
    public static void closeQuietly(java.nio.channels.SocketChannel a0) {
    }
    public static boolean isNotEmpty(String a0) {
        return false;
    }
    public static void postDelayed(Runnable a0, Object a1, int a2) {
    }
    public static void postDelayed(Runnable a0, Object a1, long a2) {
    }
    public static void postDelayed(com.kwad.sdk.utils.Task a0, Object a1, long a2) {
    }
    public static void postOnUiThread(Runnable a0) {
    }
    public static void postOnUiThread(com.kwad.sdk.utils.Task a0) {
    }
    public static void removeCallbacks(Runnable a0) {
    }
    public static void removeUiCallback(Runnable a0) {
    }
    public static void removeUiThreadRunnable(Runnable a0) {
    }
    public static void runOnUiThread(com.kwad.sdk.utils.Task a0) {
    }
    public static void runOnUiThreadDelay(Runnable a0, long a1) {
    }
    public static void runOnUiThreadDelay(com.kwad.sdk.utils.Task a0, int a1) {
    }
    public static void runOnUiThreadDelay(com.kwad.sdk.utils.Task a0, long a1) {
    }
    public static String throwableToString(Throwable a0) {
        return null;
    }
    public static void vibrate(Object a0, android.os.Vibrator a1) {
    }
    public static void vibrate(android.content.Context a0, android.os.Vibrator a1) {
    }
}
