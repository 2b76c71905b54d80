/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.strings.concat.runtime;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String append(byte[] a0, int a1, Object a2, Object a3) {
        StringBuilder b = new StringBuilder();
        b.append(hidden(a0, a1));
        b.append(a2);
        b.append(a3);
        return b.toString();
    }

    public static String build(byte[] a0, int a1, Object a2) {
        StringBuilder b = new StringBuilder();
        b.append(hidden(a0, a1));
        b.append(a2);
        return b.toString();
    }
}
