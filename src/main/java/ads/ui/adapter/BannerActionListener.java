/*
 * Receives show, click, error and close events from an InterstitialVideoAd for one AdRequest and
 * hands each of them to native code. The request is fixed at construction, and the listener keeps
 * no other state.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;
import app.ads.interstitial.video.InterstitialVideoAd;

public class BannerActionListener implements InterstitialVideoAd.AdInteractionListener {
    public final AdRequest request;

    static {
        // Native setup for this class.
        I6573.classes3Init0(308);
    }

    public BannerActionListener(NativeAdBridge bridge, AdRequest request) {
        this.request = request;
    }
    @Override
    public native void onAdShow();

    @Override
    public native void onAdClicked();

    @Override
    public native void onAdError();

    @Override
    public native void onAdClose();
}
