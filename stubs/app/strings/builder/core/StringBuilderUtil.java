/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.strings.builder.core;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendDecodedWithString(byte[] data, int key, StringBuilder builder, Object value) {
        StringBuilder b = builder;
        b.append(d(data, key));
        b.append(value);
        return b.toString();
    }

    public static String appendDecodedWithInt(byte[] data, int key, StringBuilder builder, Object value) {
        StringBuilder b = builder;
        b.append(d(data, key));
        b.append(value);
        return b.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value1, Object value2, Object value3) {
        StringBuilder b = builder;
        b.append(value1);
        b.append(value2);
        b.append(value3);
        return b.toString();
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(d(data, key));
        return b.toString();
    }

    public static String appendDecodedSuffix(byte[] data, int key, StringBuilder builder) {
        StringBuilder b = builder;
        b.append(d(data, key));
        return b.toString();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
