/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text made
   from its arguments alone, so that different keys give different text. */
package strprotect.runtime.builder.core;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String decodeAppend(byte[] data, int key, StringBuilder builder, boolean value) {
        return builder.append(key + ":" + Arrays.hashCode(data)).append(value).toString();
    }
}
