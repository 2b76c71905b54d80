/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.support.text.util;

import android.util.Log;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static void appendAndLog(StringBuilder builder, Object value1, Object value2) {
        StringBuilder b = builder;
        b.append(value1);
        Log.d(String.valueOf(value2), b.toString());
    }

    public static StringBuilder startBuilder(Object value) {
        StringBuilder b = new StringBuilder(String.valueOf(value));
        return b;
    }

    public static String finishString(StringBuilder builder, Object value1, Object value2) {
        StringBuilder b = builder;
        b.append(value1);
        b.append(value2);
        return b.toString();
    }

    public static StringBuilder newBuilder(Object value) {
        StringBuilder b = new StringBuilder(String.valueOf(value));
        return b;
    }

    public static StringBuilder newJoinedBuilder(Object value1, Object value2) {
        StringBuilder b = new StringBuilder(String.valueOf(value1));
        b.append(value2);
        return b;
    }

    public static String concat(Object value1, Object value2) {
        StringBuilder b = new StringBuilder();
        b.append(value1);
        b.append(value2);
        return b.toString();
    }

    /** Whether a file stands at the path. */
    public static boolean checkPath(Object value) {
        return new java.io.File(String.valueOf(value)).exists();
    }
}
