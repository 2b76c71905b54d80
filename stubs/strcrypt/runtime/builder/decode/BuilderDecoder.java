/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and appends text made
   from its arguments alone to the caller's builder. */
package strcrypt.runtime.builder.decode;

import java.util.Arrays;

public final class BuilderDecoder {
    public static String decodeAppend(byte[] data, int key, StringBuilder builder) {
        return builder.append(key).append(':').append(Arrays.hashCode(data)).toString();
    }
}
