/*
 * Filters log calls against one process-wide level: each method logs only when the set level is at
 * or below its own, so WARN keeps warn and drops debug and log, and DISABLED drops all three.
 */
package com.bytedance.sdk.component.network.util;

import android.util.Log;

/** The remote-config log: writes its lines to the system log at or above the level set. */
public class ConfigLogger {

    public enum Level { DEBUG, INFO, WARN, ERROR, DISABLED }

    private static volatile Level level = Level.DEBUG;

    public static void setLevel(Level newLevel) {
        // A null level is ignored, so the field is never null.
        if (newLevel != null) {
            level = newLevel;
        }
    }

    public static void debug(String tag, String message) {
        if (level.compareTo(Level.DEBUG) <= 0) {
            // String.valueOf turns a null message into the text null instead of failing.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void log(String tag, String message) {
        if (level.compareTo(Level.INFO) <= 0) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void warn(String tag, String message) {
        if (level.compareTo(Level.WARN) <= 0) {
            Log.w(tag, String.valueOf(message));
        }
    }
}
