/*
 * Exposes one static native method that takes a ratio string and returns a Pair of Integers.
 */
package app.ad.util;

import android.support.util.I6573;
import android.util.Pair;

public class RatioParser {
    public static native Pair<Integer, Integer> oO0Ooo(String ratioStr);


    static {
        I6573.classes3Init0(516);
    }
}
