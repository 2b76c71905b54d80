/* Stand-in for the app protector's outlined log helpers: they finish the caller's message and write it to the log. */
package shared.runtime.support.log;

import android.util.Log;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static void appendLog(StringBuilder builder, String value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
