/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and appends text made
   from the hash of its class's full name and its arguments to the caller's builder. */
package app.strings.builder.codec;

import java.util.Arrays;

public final class BuilderDecoder {
    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return builder.append(BuilderDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .toString();
    }
}
