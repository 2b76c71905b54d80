/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package protection.strings.builder.runtime;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static String appendDecodedAndIndex(byte[] data, int key, StringBuilder builder, int index) {
        return builder.append(d(data, key)).append(index).toString();
    }

    public static String appendDecodedAndInt(byte[] data, int key, StringBuilder builder, int value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    public static String appendDecodedAndString(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    public static String appendDecodedAndText(byte[] data, int key, StringBuilder builder, String text) {
        return builder.append(d(data, key)).append(text).toString();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
