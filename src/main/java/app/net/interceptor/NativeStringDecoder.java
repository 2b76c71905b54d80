/*
 * Declares two native methods and a key table with an index, which the static block sets to an
 * empty array and zero after the I6573 call.
 */
package app.net.interceptor;

import android.support.util.I6573;

/**
 * JNI bridge; all members are native.
 */
public class NativeStringDecoder {

    private native static String oO0Ooo(String input, boolean includeNumbers);

    public native static void ooOo0oo0(int level, String tag, String msg, boolean isReport);

    private static String[] keyTable;

    private static int keyIndex;

    static {
        I6573.classes3Init0(912);
        keyTable = new String[]{};
        keyIndex = 0;
    }

    public NativeStringDecoder() {
        throw new UnsupportedOperationException();
    }
}
