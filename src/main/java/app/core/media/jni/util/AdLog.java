/*
 * Three static wrappers over android.util.Log at debug, verbose and warn level. String.valueOf
 * lets a null message be logged as "null".
 */
package app.core.media.jni.util;

import android.util.Log;

/** The ad code's log: each level writes to the Android log under the caller's tag. */
public final class AdLog {
    private AdLog() {
    }

    public static void logMessage(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logTrace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
