/*
 * Image load listener tied to one NativeAdView and one AdActivityHandler, both fixed at
 * construction. Success delivers the URL and Bitmap, failure delivers the URL and a message, and
 * both callbacks are native.
 */
package ad.view.nativead;

import android.graphics.Bitmap;
import android.support.util.I6573;

import ads.banner.manager.AdActivityHandler;

import app.bitmap.loader.LoadListener;

public class ImageLoadListener implements LoadListener {
    public final NativeAdView nativeAdView;
    public final AdActivityHandler handler;

    // 初始化本类的 native 方法
    static {
        I6573.classes3Init0(704);
    }

    public ImageLoadListener(NativeAdView nativeAdView, AdActivityHandler handler) {
        this.nativeAdView = nativeAdView;
        this.handler = handler;
    }

    @Override
    public native void onLoadSuccess(String url, Bitmap bitmap);

    @Override
    public native void onLoadFail(String url, String message);
}
