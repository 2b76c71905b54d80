/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package obfuscation.runtime.builders.impl.core;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String appendDecodedWithLong(byte[] data, int key, StringBuilder builder, long value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    public static String appendDecodedWithString(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    public static String appendPair(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
