/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package app.strings.app.builder;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String decodeWithBuilderChecked(byte[] data, int key, StringBuilder builder) {
        return builder.append(decoded(data, key)).toString();
    }

    public static String decodeWithBuilder(byte[] data, int key, StringBuilder builder) {
        return builder.append(decoded(data, key)).toString();
    }

    private static String decoded(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
