/*
 * Receives the outcome of an image request for one NativeAdListener: success brings the url and
 * the bitmap, failure brings the url and a message. Both outcome handlers are native.
 */
package ads.ui.adapter;

import android.graphics.Bitmap;
import android.support.util.I6573;

import app.bitmap.loader.ImageRequest;

public class ImageLoadCallback implements ImageRequest.RequestListener {
    public final NativeAdListener listener;

    static {
        I6573.classes3Init0(1349);
    }

    @Override // app.bitmap.loader.ImageRequest.RequestListener
    public native void onLoadFail(String url, String message);

    @Override // app.bitmap.loader.ImageRequest.RequestListener
    public native void onLoadSuccess(String url, Bitmap src);

    public ImageLoadCallback(NativeAdListener listener) {
        this.listener = listener;
    }
}
