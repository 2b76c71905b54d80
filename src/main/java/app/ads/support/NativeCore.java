/*
 * Reads the system resources' display metrics on each call and converts the width from pixels to
 * dp.
 */
package app.ads.support;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Sizes for express ads whose request names none. */
public final class NativeCore {
    private NativeCore() {
    }

    /** The width in dp that an express ad is laid out for by default: the screen's width. */
    public static int getDefaultSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Float division, then rounding: 1080 px at density 2.75 gives 392.7, returned as 393.
        return Math.round(metrics.widthPixels / metrics.density);
    }
}
