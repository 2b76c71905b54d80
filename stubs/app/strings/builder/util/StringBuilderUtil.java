/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.strings.builder.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String appendDecoded(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String appendDecoded(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String appendValue(Object a0, StringBuilder a1) {
        a1.append(a0);
        return a1.toString();
    }

    public static String finishWithSuffix(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String finishWithTail(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }
}
