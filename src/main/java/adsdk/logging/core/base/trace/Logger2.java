/*
 * Writes trace lines at Android's verbose level through Log.v.
 */
package adsdk.logging.core.base.trace;

import android.util.Log;

/** Trace log lines. */
public class Logger2 {
    public static void logTrace(String tag, String msg) {
        Log.v(tag, msg);
    }
}
