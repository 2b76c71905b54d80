/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.text.builder.util;

import java.util.Arrays;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder, Object value) {
        StringBuilder b = builder;
        b.append(d(data, key));
        b.append(value);
        return b.toString();
    }

    public static StringBuilder newBuilder(Object value) {
        StringBuilder b = new StringBuilder(String.valueOf(value));
        return b;
    }

    private static String d(byte[] data, int key) {
        return StringBuilders.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
