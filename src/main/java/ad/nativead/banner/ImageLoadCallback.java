/*
 * ImageLoader listener that keeps the full-screen ad view, the FrameLayout and the ImageView given
 * at construction. Success (url and Bitmap) and failure (url and message) are both handled
 * natively.
 */
package ad.nativead.banner;

import android.graphics.Bitmap;
import android.support.util.I6573;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.bitmap.loader.ImageLoader;

/**
 * 图片加载回调类。
 */
public class ImageLoadCallback implements ImageLoader.LoadListener {
    public final FullScreenAdView adView;
    public final FrameLayout layout;
    public final ImageView imageView;

    public ImageLoadCallback(FullScreenAdView adView, FrameLayout layout, ImageView imageView) {
        this.adView = adView;
        this.layout = layout;
        this.imageView = imageView;
    }

    @Override
    public native void onLoadSuccess(String url, Bitmap imageBitmap);

    @Override
    public native void onLoadFail(String url, String message);


    static {
        I6573.classes3Init0(1426);
    }
}
