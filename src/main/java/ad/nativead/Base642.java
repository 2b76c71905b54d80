/*
 * Encodes bytes with Android's Base64 utility, with no line breaks in the output.
 */
package ad.nativead;

import android.util.Base64;

/** Base64 text of a request body, on one line. */
public class Base642 {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
