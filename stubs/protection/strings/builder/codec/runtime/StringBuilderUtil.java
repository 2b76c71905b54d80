/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package protection.strings.builder.codec.runtime;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    public static String appendAndBuild(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(decoded(data, key)).append(value).toString();
    }

    private static String decoded(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
