/*
 * Receives the icon bitmap for a non-video native ad and shows it through IconAd.showIcon, or
 * reports a load failure to the caller.
 */
package app.ads.icon;

import android.graphics.Bitmap;

import adsdk.ad.core.base.ImageLoader;

public class IconDownloadCallback implements ImageLoader.ImageLoadCallback {

    public final NativeLoadCallback nativeLoadCallback;
    
    public IconDownloadCallback(NativeLoadCallback nativeLoadCallback) {
        this.nativeLoadCallback = nativeLoadCallback;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // A null bitmap counts as a failed download and gets the same message as onFail.
        if (bitmap != null) {
            IconAd.showIcon(nativeLoadCallback.iconAd, bitmap, nativeLoadCallback.adCallback);
        } else {
            nativeLoadCallback.adCallback.onAdLoadFail("Icon download failed");
        }
    }

    @Override
    public void onFail() {
        nativeLoadCallback.adCallback.onAdLoadFail("Icon download failed");
    }
}
