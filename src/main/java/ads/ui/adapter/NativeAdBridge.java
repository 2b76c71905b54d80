/*
 * Dispatches ads for banners, interstitials, video interstitials, message ads, videos and icons
 * through methods that are all native. The load, open and close operations each take the AdRequest
 * they act on, and every open call also takes an AdActivityHandler. The private state, six
 * SparseArrays plus a MediaView, an AdDialog and a loaded flag, is touched by no Java code here
 * after initialisation. The listener classes in this package take a bridge in their constructors.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.util.SparseArray;
import android.view.View;

import com.qapp.appunion.sdk.newapi.MediaView;

import ad.nativead.LikeAdLoader;
import ad.nativead.NativeAd;
import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;
import app.ads.icon.IconAd;
import app.ads.interstitial.video.InterstitialVideoAd;
import app.ads.interstitial.video.PlaqueAd;
import app.ui.dialog4.AdDialog;
import ad.reward.video.RewardVideoAd2;

public class NativeAdBridge {
    /**
     * SparseArray maps int keys to objects without boxing them; no Java code in this class adds
     * entries, so the keys come from the native methods.
     */
    private SparseArray<PlaqueAd> interstitialHolders = new SparseArray<>();
    private SparseArray<InterstitialVideoAd> bannerHolders = new SparseArray<>();
    private SparseArray<View> msgViews = new SparseArray<>();
    private SparseArray<IconAd> iconHolders = new SparseArray<>();
    private SparseArray<View> videoViews = new SparseArray<>();
    private SparseArray<RewardVideoAd2> videoHolders = new SparseArray<>();
    private MediaView mediaView;
    private AdDialog slotViewHost;
    /**
     * Starts false, and no Java code changes it afterwards.
     */
    private boolean loaded = false;

    static {
        // Native setup for this class.
        I6573.classes3Init0(2190);
    }

    /**
     * Because this method is native, a call with no bound implementation throws
     * UnsatisfiedLinkError; the same holds for every method of this class.
     */
    public native void loadBanner(AdRequest request);

    public native void a(NativeAd nativeAd, LikeAdLoader nativeViewHolder);

    public native void closeBanner(AdRequest request);

    public native void loadInterstitial(AdRequest request);

    public native void loadVideoInterstitial(AdRequest request);

    public native void openInterstitial(AdRequest request, AdActivityHandler handler);

    public native void openVideoInterstitial(AdRequest request, AdActivityHandler handler);

    public native void loadVideo(AdRequest request);

    public native void openMsg(AdRequest request, AdActivityHandler handler);


    public native void loadMsg(AdRequest request);

    public native void closeMsg(AdRequest request);

    public native void openVideo(AdRequest request, AdActivityHandler handler);

    public native void loadIcon(AdRequest request);

    public native void closeIcon(AdRequest request);

    public native void openIcon(AdRequest request, AdActivityHandler handler);

    public native void onResume();


    public native void openBanner(AdRequest request, AdActivityHandler handler);

}
