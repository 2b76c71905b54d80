/* Stand-in for the app protector's outlined string-building helper: appends the hidden part, made as by the
   decoder stand-ins from its key and bytes alone, and returns the text. */
package app.text.format.core;

import java.util.Arrays;

public final class StringBuilderUtil {
    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return builder.append(key).append(':').append(Arrays.hashCode(data)).toString();
    }
}
