/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text made
   from its arguments alone, so that different keys give different text. */
package app.support.common.log;

import android.util.Log;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static void appendAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder b = builder;
        b.append(value1);
        Log.d(String.valueOf(value2), b.toString());
    }
}
