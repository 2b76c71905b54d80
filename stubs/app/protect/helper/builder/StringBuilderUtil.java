/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.protect.helper.builder;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String appendInt(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static StringBuilder builderOf(Object a0) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        return b;
    }

    public static String finishWith(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String finishWithInt(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String finishWithString(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }
}
