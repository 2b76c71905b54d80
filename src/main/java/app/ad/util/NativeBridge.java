/*
 * Holds one static native method returning an int, plus a TAG string decoded during class
 * initialization.
 */
package app.ad.util;

import android.support.util.I6573;

import com.guard.text.codec.StringDecoder;

public class NativeBridge {
    private static final String TAG;

    public static native int oO0Ooo();

    static {
        I6573.classes3Init0(2069);
        TAG = StringDecoder.decodeString(new byte[]{}, 116);
    }
}
