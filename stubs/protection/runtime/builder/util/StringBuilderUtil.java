/* Stand-in for the app protector's outlined hidden-string append: it decodes nothing and appends text made from
   its arguments alone, then the caller's value. */
package protection.runtime.builder.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String buildString(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(key).append(':').append(Arrays.hashCode(data)).append(value).toString();
    }
}
