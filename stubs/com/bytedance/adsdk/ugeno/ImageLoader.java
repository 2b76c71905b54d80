// Stand-in for the ugeno template engine's image loader (SDK internal): the host app hands one in.
package com.bytedance.adsdk.ugeno;

import android.graphics.Bitmap;

import com.bytedance.adsdk.ugeno.animation.DataSource;
import com.bytedance.adsdk.ugeno.image.BitmapCallback;

public interface ImageLoader {
    void loadBitmap(DataSource source, String url, BitmapCallback callback);

    void loadImage(Object target, String url, Callback callback);

    interface Callback {
        void onLoaded(Bitmap bitmap);
    }
}
