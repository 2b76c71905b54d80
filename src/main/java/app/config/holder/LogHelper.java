/*
 * Static debug logger whose tag is always "LogHelper", the class's simple name.
 */
package app.config.holder;

import android.util.Log;

/** Debug log of the calendar cells: writes each line under this class's name. */
public final class LogHelper {
    private LogHelper() {}

    public static void log(String msg) {
        Log.d(LogHelper.class.getSimpleName(), msg);
    }
}
