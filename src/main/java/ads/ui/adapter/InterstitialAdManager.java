/*
 * Keeps interstitial state in two int-keyed maps, one holding the UnifiedInterstitialAD objects
 * and one holding a loaded flag, and exposes load, close and destroy per AdRequest. Both maps are
 * final and created with the instance.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import ad.callback.base.AdCallbackBase;
import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdManager extends AdCallbackBase {
    private final SparseArray<UnifiedInterstitialAD> ads = new SparseArray<>();
    private final SparseBooleanArray loaded = new SparseBooleanArray();

    static {
        I6573.classes3Init0(1045);
    }

    /**
     * Returns the live map itself, not a copy, so a caller that changes it changes this manager's
     * state.
     */
    public static SparseArray getAds(InterstitialAdManager manager) {
        return manager.ads;
    }

    public static SparseBooleanArray getLoaded(InterstitialAdManager manager) {
        return manager.loaded;
    }

    private native void showAd(UnifiedInterstitialAD ad);

    public native void closeInterstitial(AdRequest request);

    public native void destroyInterstitial(AdRequest request);

    public native void loadInterstitial(AdRequest request);

    /**
     * Overload of loadInterstitial that also takes an AdActivityHandler.
     */
    public native void loadInterstitial(AdRequest request, AdActivityHandler handler);
}
