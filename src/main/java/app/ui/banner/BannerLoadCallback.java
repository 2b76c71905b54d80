/*
 * Receives the native ad loader's result and turns the first ad into a filled banner. It checks
 * that the ad exists and has the banner render type, binds the text, logo and close listener, and
 * registers the root view for event tracking. The helper listeners reach the owner's callback and
 * the views through this object's fields.
 */
package app.ui.banner;

import android.view.View;

import java.util.List;

import adsdk.ad.core.base.ImageLoader;
import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;

public class BannerLoadCallback implements NativeAdLoader.AdListCallback {
    public final BannerView.BannerCallback callback;
    public final BannerView bannerView;

    public BannerLoadCallback(BannerView bannerView, BannerView.BannerCallback callback) {
        this.bannerView = bannerView;
        this.callback = callback;
    }

    @Override
    public void loadFailed(String message) {
        this.callback.onBannerLoadFail(message);
    }

    @Override
    public void loadSuccess(List<NativeAd> list) {
        String failMessage;
        // Only the first ad is used. A null or empty list, or a null first entry, fails with the
        // empty message.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            failMessage = "Banner return empty";
        } else {
            NativeAd nativeAd = list.get(0);
            if (nativeAd == null || !nativeAd.getRenderType().equals("banner")) {
                failMessage = "PlacementId is not banner type";
            } else {
                // With an icon URL, onBannerLoaded waits until the image load finishes. Without
                // one, it is reported at once, before the views below are filled.
                if (nativeAd.getIconUrl() != null) {
                    new ImageLoader(bannerView.context).load(nativeAd.getIconUrl(), new BannerImageCallback(this));
                } else {
                    this.callback.onBannerLoaded(bannerView.rootView);
                }
                bannerView.logoView.setImageBitmap(nativeAd.getLogo());
                bannerView.closeView.setOnClickListener(new BannerCloseListener(this, nativeAd));
                bannerView.tagView.setVisibility(View.GONE);
                bannerView.titleView.setText(nativeAd.getTittle() != null ? nativeAd.getTittle() : "");
                bannerView.descView.setText(nativeAd.getDesc() != null ? nativeAd.getDesc() : "");
                nativeAd.setPostionName(bannerView.positionName);
                nativeAd.registerView(bannerView.rootView, new BannerAdListener(this));
                return;
            }
        }
        this.callback.onBannerLoadFail(failMessage);
    }
}
