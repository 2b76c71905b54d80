/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package obfuscation.runtime.text.concat;

import java.util.Arrays;

public final class StringConcat {
    private StringConcat() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(d(data, key)).append(value).toString();
    }

    private static String d(byte[] data, int key) {
        return StringConcat.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
