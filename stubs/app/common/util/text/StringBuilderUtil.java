/* Stand-in for the app protector's outlined string-building helpers: plain StringBuilder appends; a hidden
   part is replaced, as by the decoder stand-ins, with text made from its key and bytes alone. */
package app.common.util.text;

import java.util.Arrays;

public final class StringBuilderUtil {
    private static String hidden(byte[] data, int key) {
        return key + ":" + Arrays.hashCode(data);
    }

    public static String appendBooleanAndLog(StringBuilder a0, Object a1, Object a2) {
        String text = a0.append(a1).toString();
        android.util.Log.d(String.valueOf(a2), text);
        return text;
    }

    public static String appendIntAndLog(StringBuilder a0, Object a1, Object a2) {
        String text = a0.append(a1).toString();
        android.util.Log.d(String.valueOf(a2), text);
        return text;
    }

    public static String appendStringAndLog(StringBuilder a0, Object a1, Object a2) {
        String text = a0.append(a1).toString();
        android.util.Log.d(String.valueOf(a2), text);
        return text;
    }
}
