/*
 * Listens to one unified interstitial ad's lifecycle events, from receive and render through
 * exposure, opening, click, leaving the app and close, for an InterstitialAdManager and a single
 * AdRequest. Every handler and loadAd are native methods, so the Java class only fixes which
 * manager and request that native code works with. Both fields are final and set once in the
 * constructor, so an instance serves exactly one request.
 */
package ads.ui.adapter;

import android.support.util.I6573;

import ads.banner.manager.AdRequest;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class InterstitialAdListener implements UnifiedInterstitialADListener {
    public final InterstitialAdManager manager;
    public final AdRequest request;

    static {
        I6573.classes3Init0(2001);
    }

    /**
     * Not part of UnifiedInterstitialADListener: an extra native entry point on this listener,
     * callable by any code holding the instance.
     */
    public native void loadAd();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onADClicked();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onADClosed();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onADExposure();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onADLeftApplication();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onADOpened();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onADReceive();

    /**
     * Gets the AdError object for a request that produced no ad.
     */
    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onNoAD(AdError errorCode);

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onRenderFail();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onRenderSuccess();

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public native void onVideoCached();

    public InterstitialAdListener(InterstitialAdManager manager, AdRequest request) {
        this.manager = manager;
        this.request = request;
    }
}
