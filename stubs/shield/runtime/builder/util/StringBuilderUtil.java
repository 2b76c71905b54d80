/* Stand-in for the app protector's outlined hidden-string appends: they decode nothing and append text made
   from the hash of their class's full name and their arguments, then the caller's value. */
package shield.runtime.builder.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static String finishString(byte[] data, int key, StringBuilder builder, String value) {
        return appendString(data, key, builder, value).toString();
    }

    public static StringBuilder appendString(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value);
    }

    public static StringBuilder appendInt(byte[] data, int key, StringBuilder builder, int value) {
        return builder.append(StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value);
    }
}
