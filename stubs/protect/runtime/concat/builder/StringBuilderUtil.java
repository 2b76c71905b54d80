/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package protect.runtime.concat.builder;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder newBuilderOf(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String appendToString(byte[] data, int key, StringBuilder builder) {
        return builder.append(d(data, key)).toString();
    }

    public static String finishToString(byte[] data, int key, StringBuilder builder) {
        return builder.append(d(data, key)).toString();
    }

    public static String appendLongToString(byte[] data, int key, StringBuilder builder, long value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    public static String appendValue(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
