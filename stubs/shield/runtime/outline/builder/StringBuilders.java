/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text made
   from its arguments alone, so that different keys give different text. */
package shield.runtime.outline.builder;

import java.util.Arrays;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(Object start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return builder.append(key + ":" + Arrays.hashCode(data)).toString();
    }
}
