/*
 * Relays the show, click, error and close events of a PlaqueAd to native handlers for one
 * AdRequest. The request is fixed at construction as a final field, and no other state is kept.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;
import app.ads.interstitial.video.PlaqueAd;

public class InterstitialActionListener implements PlaqueAd.AdListener {
    public final AdRequest request;

    static {
        // Native setup for this class.
        I6573.classes3Init0(1694);
    }

    public InterstitialActionListener(NativeAdBridge bridge, AdRequest request) {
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
