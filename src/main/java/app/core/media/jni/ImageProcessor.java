/*
 * Bitmap scaling with bilinear filtering on; asking for the source's own size may return the
 * source itself.
 */
package app.core.media.jni;

import android.graphics.Bitmap;

/** Bitmap helpers of the ad code. */
public final class ImageProcessor {
    private ImageProcessor() {
    }

    public static Bitmap scaleBitmap(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
