/*
 * Gets load success or failure, with an alias string, from an InterstitialVideoAd and hands it to
 * native code. It holds the bridge and request passed at construction as final public fields.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;
import app.ads.interstitial.video.InterstitialVideoAd;

public class BannerLoadListener implements InterstitialVideoAd.AdLoadListener{
    public final NativeAdBridge bridge;
    public final AdRequest request;

    static {
        // Native setup for this class.
        I6573.classes3Init0(778);
    }

    public BannerLoadListener(NativeAdBridge bridge, AdRequest request) {
        this.bridge = bridge;
        this.request = request;
    }

    @Override
    public native void onAdLoadFail(String alias);

    @Override
    public native void onAdLoaded();
}
