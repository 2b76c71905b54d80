/* Stand-in for the app protector's outlined log helpers: they finish the caller's message and write it to the log. */
package outline.runtime.logging.format;

import android.util.Log;

public final class LogFormatter {
    private LogFormatter() {
    }

    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
