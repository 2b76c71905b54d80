/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package guard.runtime.builder.helper;

import java.util.Arrays;

public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    private static String d(byte[] data, int key) {
        return BuilderAppender.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
