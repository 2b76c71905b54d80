/* Stand-in for the app protector's outlined string helpers: a hidden-string part is not decoded; it is text
   made from the hash of its class's full name and its arguments, so that different keys and classes give
   different text. */
package textcodec.runtime.concat.base;

import java.util.Arrays;

public final class DecodedConcat {
    private DecodedConcat() {
    }

    public static String appendAndBuild(byte[] data, int key, StringBuilder builder, Object value) {
        return builder.append(decoded(data, key)).append(value).toString();
    }

    private static String decoded(byte[] data, int key) {
        return DecodedConcat.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }
}
