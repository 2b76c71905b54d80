/* Stand-in for the app protector's outlined string-building helper: appends the hidden part, made as by the
   decoder stand-ins from the hash of this class's name, its key and bytes, and returns the text. */
package app.text.format.core;

import java.util.Arrays;

public final class StringBuilderUtil {
    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return builder.append(StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .toString();
    }
}
