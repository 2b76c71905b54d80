/*
 * Receives the fallback icon bitmap that is requested after a mini video fails to load. It reaches
 * the IconAd and the caller's callback through the owning IconVideoListener.
 */
package app.ads.icon;

import android.graphics.Bitmap;

import adsdk.ad.core.base.ImageLoader;

public class IconLoadListener implements ImageLoader.ImageLoadCallback {

    public final IconVideoListener videoListener;
    
    public IconLoadListener(IconVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // A null bitmap ends in onAdLoadFail, just as onFail does.
        if (bitmap != null) {
            IconAd.showIcon(videoListener.nativeLoadCallback.iconAd, bitmap, videoListener.nativeLoadCallback.adCallback);
        } else {
            videoListener.nativeLoadCallback.adCallback.onAdLoadFail("Icon download failed");
        }
    }

    @Override
    public void onFail() {
        videoListener.nativeLoadCallback.adCallback.onAdLoadFail("Icon download failed");
    }
}
