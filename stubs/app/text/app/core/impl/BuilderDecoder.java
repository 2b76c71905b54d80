/* Stand-in for the app protector's hidden-string decoder: it decodes nothing and appends text made
   from the hash of its class's full name and its arguments to the caller's builder. */
package app.text.app.core.impl;

import java.util.Arrays;

public final class BuilderDecoder {
    public static String decodeWithBuilder(byte[] data, int key, StringBuilder builder) {
        return builder.append(BuilderDecoder.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .toString();
    }

    public static String decodeWithBuilder2(byte[] data, int key, StringBuilder builder) {
        return decodeWithBuilder(data, key, builder);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
