/*
 * Receives the outcome of a bitmap load for one NativeAdView2. It holds that view, a
 * RatioFrameLayout and an ImageView, all fixed at construction. Its native callbacks get two
 * strings on failure, or a string and the loaded bitmap on success.
 */
package ad.nativead.banner;

import android.graphics.Bitmap;
import android.support.util.I6573;
import android.widget.ImageView;

import app.bitmap.loader.LoadListener;
import com.selrito.RatioFrameLayout;

public class ImageLoadListener implements LoadListener {
    public final RatioFrameLayout ratioLayout;
    public final ImageView imageView;
    public final NativeAdView2 nativeAdView;

    static {
        I6573.classes3Init0(2031);
    }

    public ImageLoadListener(NativeAdView2 nativeAdView, RatioFrameLayout ratioFrameLayout, ImageView imageView) {
        this.nativeAdView = nativeAdView;
        this.ratioLayout = ratioFrameLayout;
        this.imageView = imageView;
    }

    @Override
    public native void onLoadFail(String str, String str2);

    @Override
    public native void onLoadSuccess(String str, Bitmap bitmap);
}
