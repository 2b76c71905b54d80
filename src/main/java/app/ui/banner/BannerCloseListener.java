/*
 * Handles a tap on the banner's close view. It detaches the inflated banner from its parent, tells
 * the owner, destroys the native ad, and then clears the view references in the BannerView.
 */
package app.ui.banner;

import android.view.View;
import android.view.ViewGroup;

import ad.nativead.NativeAd;

public class BannerCloseListener implements View.OnClickListener {
    public final BannerLoadCallback loadCallback;
    public final NativeAd nativeAd;

    public BannerCloseListener(BannerLoadCallback loadCallback, NativeAd nativeAd) {
        this.loadCallback = loadCallback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View view) {
        // Detaching is skipped when an earlier close already cleared the root view, or when the
        // root view was never added to a parent.
        if (this.loadCallback.bannerView.rootView != null) {
            if (this.loadCallback.bannerView.rootView.getParent() != null) {
                ((ViewGroup) this.loadCallback.bannerView.rootView.getParent()).removeView(this.loadCallback.bannerView.rootView);
            }
        }
        // onBannerClose runs before destroyAd, so the owner is notified while the ad is still
        // alive.
        this.loadCallback.callback.onBannerClose();
        this.nativeAd.destroyAd(true);
        this.loadCallback.bannerView.rootView = null;
        this.loadCallback.bannerView.adIcon = null;
        this.loadCallback.bannerView.titleView = null;
        this.loadCallback.bannerView.descView = null;
        this.loadCallback.bannerView.tagView = null;
        this.loadCallback.bannerView.logoView = null;
        this.loadCallback.bannerView.closeView = null;
    }
}
