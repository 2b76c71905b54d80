/*
 * Forwards the click and show events of a registered native ad to the owner's BannerCallback
 * through the shared BannerLoadCallback; error events are ignored.
 */
package app.ui.banner;

import ad.nativead.NativeAdLoader;

public class BannerAdListener implements NativeAdLoader.AdEventListener {
    public final BannerLoadCallback loadCallback;

    public BannerAdListener(BannerLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onClick() {
        this.loadCallback.callback.onBannerClicked();
    }

    @Override
    public void onShow() {
        this.loadCallback.callback.onBannerShow();
    }

    @Override
    public void onError() {
    }
}
