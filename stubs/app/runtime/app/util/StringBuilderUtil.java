/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.runtime.app.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String join(StringBuilder a0, Object a1, Object a2) {
        a0.append(a1);
        a0.append(a2);
        return a0.toString();
    }
}
