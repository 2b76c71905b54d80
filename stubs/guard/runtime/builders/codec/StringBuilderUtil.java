/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package guard.runtime.builders.codec;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendEncodedAndBuild(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    public static boolean pathExists(String path) {
        return new java.io.File(path).exists();
    }

    private static String d(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
