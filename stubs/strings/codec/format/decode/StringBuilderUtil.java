/* Stand-in for the app protector's hidden-string decoder that appends to a builder: it decodes nothing and
   appends text made from the hash of its class's full name and its arguments, so that different keys and
   classes give different text. */
package strings.codec.format.decode;

import java.util.Arrays;

public final class StringBuilderUtil {
    public static String decodeWithCode(byte[] data, int key, StringBuilder builder, int code) {
        return builder.append(StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(code).toString();
    }
}
