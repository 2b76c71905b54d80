/* Stand-in for the ad SDK image loader's decoder: a bitmap from image bytes, scaled down to the wanted size. */
package com.bytedance.sdk.component.load.core.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder {
    private final int maxWidth;
    private final int maxHeight;
    private final Bitmap.Config config;

    public BitmapDecoder(int maxWidth, int maxHeight, Bitmap.Config config) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.config = config;
    }

    public Bitmap decode(byte[] data) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config != null ? config : Bitmap.Config.ARGB_8888;
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
