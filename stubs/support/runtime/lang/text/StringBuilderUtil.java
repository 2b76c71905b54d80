/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package support.runtime.lang.text;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder builderOf(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static String appendToString(StringBuilder builder, Object value, char quote, char close) {
        return builder.append(value).append(quote).append(close).toString();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
