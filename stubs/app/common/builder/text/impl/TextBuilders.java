/* Stand-in for the app protector's outlined string-building helper: appends the hidden part, made as by the
   decoder stand-ins from its key and bytes alone, and the number, and returns the text. */
package app.common.builder.text.impl;

import java.util.Arrays;

public final class TextBuilders {
    public static String decodeAppend(byte[] data, int key, StringBuilder builder, int value) {
        return builder.append(key).append(':').append(Arrays.hashCode(data)).append(value).toString();
    }
}
