/*
 * Follows the video side of an interstitial ad: init, loading and ready, then start, pause,
 * complete or error, plus the opening and closing of the video page. The class declares no fields,
 * so in Java each native handler has only its own arguments.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class InterstitialVideoListener implements UnifiedInterstitialMediaListener {
    static {
        I6573.classes3Init0(2257);
    }

    public InterstitialVideoListener(InterstitialAdManager manager) {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoComplete();

    /**
     * Receives the AdError for a video that failed.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoError(AdError error);

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoInit();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoLoading();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoPageClose();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoPageOpen();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoPause();

    /**
     * The duration arrives as a long here, whereas the native ad media listener in this package
     * gets an int.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoReady(long videoDuration);

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
    public native void onVideoStart();
}
