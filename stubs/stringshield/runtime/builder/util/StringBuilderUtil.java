/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package stringshield.runtime.builder.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String joinDecoded(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value).toString();
    }

    public static String appendTagAndClose(StringBuilder builder, String tag, char close) {
        return builder.append(tag).append(close).toString();
    }
}
