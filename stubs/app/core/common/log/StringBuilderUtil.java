/* Stand-in for the app protector's outlined string helpers: here, the outlined call that writes a message to the log. */
package app.core.common.log;

import android.util.Log;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static void logTo(String tag, String message) {
        Log.d(tag, message);
    }
}
