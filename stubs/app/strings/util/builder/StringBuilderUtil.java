/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.strings.util.builder;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String concat(Object a0, Object a1) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        b.append(a1);
        return b.toString();
    }
}
