/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.core.text.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String combine(Object value1, Object value2) {
        StringBuilder b = new StringBuilder();
        b.append(value1);
        b.append(value2);
        return b.toString();
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(d(data, key));
        return b.toString();
    }

    public static StringBuilder newBuilder(Object value) {
        StringBuilder b = new StringBuilder(String.valueOf(value));
        return b;
    }

    public static void appendOperand(Object value, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(value);
    }

    public static String composeMessage(byte[] data, int key, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(d(data, key));
        return b.toString();
    }

    public static String buildMessage(byte[] data, int key, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(d(data, key));
        return b.toString();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
