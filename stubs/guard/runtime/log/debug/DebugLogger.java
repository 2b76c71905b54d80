/* Stand-in for the app protector's outlined log helpers: they finish the caller's message and write it to the log. */
package guard.runtime.log.debug;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void logWithFlag(StringBuilder builder, boolean flag, String tag) {
        Log.d(tag, builder.append(flag).toString());
    }
}
