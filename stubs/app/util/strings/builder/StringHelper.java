/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.util.strings.builder;

import java.util.Arrays;

public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendChunkTag(byte[] data, int key, StringBuilder builder, int start) {
        return builder.append(d(data, key)).append(start).toString();
    }

    public static String appendLastChunkTag(byte[] data, int key, StringBuilder builder, int start) {
        return builder.append(d(data, key)).append(start).toString();
    }

    private static String d(byte[] data, int key) {
        return StringHelper.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
