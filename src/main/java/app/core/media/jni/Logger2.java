/*
 * Five static wrappers over android.util.Log at debug, info, verbose and warn level.
 * String.valueOf turns a null message into the text "null", which Log would otherwise reject.
 */
package app.core.media.jni;

import android.util.Log;

/** The app's log helper for the ad code: each level writes to the Android log under the caller's tag. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logMessage(String tag, String msg) {
        // Same debug level as log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void logTrace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
