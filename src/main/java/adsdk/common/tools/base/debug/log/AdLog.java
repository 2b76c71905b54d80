/*
 * Thin static wrappers that pass tag and message straight to android.util.Log at the matching
 * level, adding and filtering nothing.
 */
package adsdk.common.tools.base.debug.log;

import android.util.Log;

/** Ad log lines at debug, verbose and info level. */
public class AdLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
