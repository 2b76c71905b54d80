// Stand-in for the ad SDK's ImageResult: a loaded image, as bytes or as a bitmap, with its index in the response.
package com.bytedance.sdk.openadsdk.core.image.loader;

import android.graphics.Bitmap;

public class ImageResult {
    private final byte[] data;
    private final Bitmap bitmap;
    private final int index;

    public ImageResult(byte[] data, int index) {
        this.data = data;
        this.bitmap = null;
        this.index = index;
    }

    public ImageResult(Bitmap bitmap, int index) {
        this.data = null;
        this.bitmap = bitmap;
        this.index = index;
    }

    public byte[] getData() { return data; }
    public Bitmap getBitmap() { return bitmap; }
    public int getIndex() { return index; }
}
