/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package protect.strings.helper.core;

import android.util.Log;

import java.util.Arrays;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static StringBuilder decodeAndAppend(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(StringHelpers.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value);
    }

    public static void appendFlagAndLog(StringBuilder builder, boolean flag, String tag) {
        Log.d(tag, builder.append(flag).toString());
    }
}
