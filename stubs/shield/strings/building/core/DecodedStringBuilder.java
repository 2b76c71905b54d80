/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package shield.strings.building.core;

import java.util.Arrays;

public final class DecodedStringBuilder {
    private DecodedStringBuilder() {
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    public static String appendDecodedToString(byte[] data, int key, StringBuilder builder) {
        return builder.append(decoded(data, key)).toString();
    }

    public static String appendDecodedWithNumber(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(decoded(data, key)).append(value).toString();
    }

    private static String decoded(byte[] data, int key) {
        return DecodedStringBuilder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
