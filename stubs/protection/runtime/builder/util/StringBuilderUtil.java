/* Stand-in for the app protector's outlined hidden-string append: it decodes nothing and appends text made from
   the hash of its class's full name and its arguments, then the caller's value. */
package protection.runtime.builder.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String buildString(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value).toString();
    }
}
