/*
 * Gets the load result of a PlaqueAd, either a failure with an alias string or success, and hands
 * it to native code. The bridge and request it works for are set once in the constructor.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;
import app.ads.interstitial.video.PlaqueAd;

public class VideoLoadListener implements PlaqueAd.LoadListener {
    public final NativeAdBridge bridge;
    public final AdRequest request;

    static {
        // Native setup for this class.
        I6573.classes3Init0(1295);
    }

    public VideoLoadListener(NativeAdBridge bridge, AdRequest request) {
        this.bridge = bridge;
        this.request = request;
    }

    @Override
    public native void onAdLoadFail(String alias);

    @Override
    public native void onAdLoaded();
}
