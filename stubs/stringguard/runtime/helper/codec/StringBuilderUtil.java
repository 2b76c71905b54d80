/* Stand-in for the app protector's outlined log helpers: they finish the caller's message and write it to the log. */
package stringguard.runtime.helper.codec;

import android.util.Log;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static void append(StringBuilder builder, boolean value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
