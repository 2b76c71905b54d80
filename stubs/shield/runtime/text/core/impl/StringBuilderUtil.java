/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package shield.runtime.text.core.impl;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendToString(StringBuilder builder, String value1, String value2) {
        return builder.append(value1).append(value2).toString();
    }

    public static StringBuilder appendDecoded(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(d(data, key)).append(value);
    }

    public static String appendDecodedToString(byte[] data, int key, StringBuilder builder, String value) {
        return appendDecoded(data, key, builder, value).toString();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
