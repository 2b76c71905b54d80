/* Stand-in for the app protector's outlined string-building helper: appends the hidden part, made as by the
   decoder stand-ins from the hash of this class's name, its key and bytes, and the number, and returns the
   text. */
package app.common.builder.text.impl;

import java.util.Arrays;

public final class TextBuilders {
    public static String decodeAppend(byte[] data, int key, StringBuilder builder, int value) {
        return builder.append(TextBuilders.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data))
                .append(value).toString();
    }
}
