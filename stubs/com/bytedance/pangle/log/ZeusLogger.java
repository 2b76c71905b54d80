// Stand-in for the plugin framework's logger (com.bytedance.pangle.log.ZeusLogger): writes to android.util.Log.
package com.bytedance.pangle.log;

import android.util.Log;

public final class ZeusLogger {
    private static volatile boolean debug;

    private ZeusLogger() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable error) {
        Log.w(tag, String.valueOf(msg), error);
    }

    /** Logs an error that the framework reports. */
    public static void errReport(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void errReport(String tag, String msg, Throwable error) {
        Log.e(tag, String.valueOf(msg), error);
    }
}
