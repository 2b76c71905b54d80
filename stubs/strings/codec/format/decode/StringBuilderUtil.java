/* Stand-in for the app protector's hidden-string decoder that appends to a builder: it decodes
   nothing and appends text made from its arguments alone, so that different keys give different text. */
package strings.codec.format.decode;

import java.util.Arrays;

public final class StringBuilderUtil {
    public static String decodeWithCode(byte[] data, int key, StringBuilder builder, int code) {
        return builder.append(key).append(':').append(Arrays.hashCode(data)).append(code).toString();
    }
}
