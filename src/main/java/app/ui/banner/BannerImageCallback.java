/*
 * Receives the result of loading the ad icon and completes the banner load. The icon is shown when
 * a bitmap arrives and hidden otherwise, and onBannerLoaded reports the root view in every case.
 */
package app.ui.banner;

import android.graphics.Bitmap;
import android.view.View;

import adsdk.ad.core.base.ImageLoader;

public class BannerImageCallback implements ImageLoader.ImageLoadCallback {
    public final BannerLoadCallback loadCallback;

    public BannerImageCallback(BannerLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onFail() {
        this.loadCallback.bannerView.adIcon.setVisibility(View.GONE);
        this.loadCallback.callback.onBannerLoaded(this.loadCallback.bannerView.rootView);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        // A null bitmap is handled like a failure: the icon is hidden, but the banner still counts
        // as loaded.
        if (bitmap != null) {
            this.loadCallback.bannerView.adIcon.setImageBitmap(bitmap);
            this.loadCallback.callback.onBannerLoaded(this.loadCallback.bannerView.rootView);
            return;
        }
        this.loadCallback.bannerView.adIcon.setVisibility(View.GONE);
        this.loadCallback.callback.onBannerLoaded(this.loadCallback.bannerView.rootView);
    }
}
