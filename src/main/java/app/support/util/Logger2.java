/*
 * Writes messages from the instance and from DebugLog under the tag Router, at debug, info, warn
 * or error level. Only log lets the caller pick the tag, and DebugLog forwards to the shared
 * instance.
 */
package app.support.util;

import android.util.Log;

import java.util.Arrays;

/** The router's log helper: writes the message and its arguments to the Android log. */
public final class Logger2 {
    private static final String TAG = "Router";

    public static final Logger2 instance = new Logger2();

    public static void log(String tag, String msg) {
        // String.valueOf keeps a null message from reaching Log.d; it logs the text "null"
        // instead.
        Log.d(tag, String.valueOf(msg));
    }

    private static String text(String msg, Object... args) {
        // Arguments are appended in Arrays.toString form, and with none only the message appears.
        // Example: debug("open", 3, "x") logs "open [3, x]".
        return args == null || args.length == 0 ? String.valueOf(msg) : msg + " " + Arrays.toString(args);
    }

    public void debug(String msg, Object... args) {
        Log.d(TAG, text(msg, args));
    }

    public void info(String msg, Object... args) {
        Log.i(TAG, text(msg, args));
    }

    public void warn(String msg, Object... args) {
        Log.w(TAG, text(msg, args));
    }

    public void error(String msg, Object... args) {
        Log.e(TAG, text(msg, args));
    }

    public static final class DebugLog {
        public static void debug(String msg, Object... args) {
            instance.debug(msg, args);
        }

        public static void warn(String msg, Object... args) {
            instance.warn(msg, args);
        }

        public static void error(String msg, Object... args) {
            instance.error(msg, args);
        }
    }
}
