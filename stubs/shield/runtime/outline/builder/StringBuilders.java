/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package shield.runtime.outline.builder;

import java.util.Arrays;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return builder.append(StringBuilders.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .toString();
    }
}
