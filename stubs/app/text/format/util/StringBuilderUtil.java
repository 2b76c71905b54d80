/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden part
   is replaced, as by the decoder stand-ins, with text made from the hash of this class's name, its key and
   bytes. */
package app.text.format.util;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return StringBuilderUtil.class.getName().hashCode() + ":" + key + ":" + Arrays.hashCode(data);
    }

    public static String appendLabeledInt(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String appendLabeledNumber(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String appendLabeledText(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String buildDetailMessage(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String buildMessage(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String labeledIntString(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String labeledObjectString(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }

    public static String labeledValueString(byte[] a0, int a1, StringBuilder a2, Object a3) {
        a2.append(hidden(a0, a1));
        a2.append(a3);
        return a2.toString();
    }
}
