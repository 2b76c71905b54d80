/*
 * Finishes an ad load: the main picture download decides whether the listener hears loaded or
 * failed, and a success also stores the bitmap for later sizing.
 */
package app.ads.interstitial.video;

import android.graphics.Bitmap;

import adsdk.ad.core.base.ImageLoader;

public class ImageCallback implements ImageLoader.ImageLoadCallback {

    public final LoadCallback loadCallback;

    public ImageCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            loadCallback.plaqueAd.imageView.setImageBitmap(bitmap);
            // showAd reads this bitmap's width and height to size the dialog.
            loadCallback.plaqueAd.bitmap = bitmap;
            loadCallback.listener.onAdLoaded();
        } else {
            loadCallback.listener.onAdLoadFail("Get picture failed");
        }
    }

    @Override
    public void onFail() {
        loadCallback.listener.onAdLoadFail("Get picture failed");
    }
}
