/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.support.text.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String appendAndLog(StringBuilder a0, Object a1, Object a2) {
        String text = a0.append(a1).toString();
        android.util.Log.d(String.valueOf(a2), text);
        return text;
    }

    public static String checkPath(StringBuilder a0) {
        return a0.toString();
    }

    public static String concat(Object a0, Object a1) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        b.append(a1);
        return b.toString();
    }

    public static String finishString(StringBuilder a0, Object a1, Object a2) {
        a0.append(a1);
        a0.append(a2);
        return a0.toString();
    }

    public static StringBuilder newBuilder(Object a0) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        return b;
    }

    public static String newJoinedBuilder(Object a0, Object a1) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        b.append(a1);
        return b.toString();
    }

    public static String startBuilder(Object a0) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        return b.toString();
    }
}
