/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.runtime.text.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String appendBoolean(StringBuilder a0, Object a1, Object a2) {
        a0.append(a1);
        a0.append(a2);
        return a0.toString();
    }

    public static String appendBooleanAndLog(StringBuilder a0, Object a1, Object a2) {
        String text = a0.append(a1).toString();
        android.util.Log.d(String.valueOf(a2), text);
        return text;
    }

    public static String appendDecoded(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String appendInt(StringBuilder a0, Object a1, Object a2) {
        a0.append(a1);
        a0.append(a2);
        return a0.toString();
    }

    public static String appendIntAndLog(StringBuilder a0, Object a1, Object a2) {
        String text = a0.append(a1).toString();
        android.util.Log.d(String.valueOf(a2), text);
        return text;
    }

    public static String appendLabelAndNumber(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String appendLabelAndValue(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String appendSuffixAndBuild(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String appendTailAndBuild(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String appendTo(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String buildString(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String decodeText(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String encodeText(byte[] a0, int a1, StringBuilder a2) {
        a2.append(hidden(a0, a1));
        return a2.toString();
    }

    public static String joinText(StringBuilder a0, Object a1, Object a2) {
        a0.append(a1);
        a0.append(a2);
        return a0.toString();
    }

    public static StringBuilder newBuilder(Object a0) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        return b;
    }

    public static StringBuilder toBuilder(Object a0) {
        StringBuilder b = new StringBuilder();
        b.append(a0);
        return b;
    }
}
