/*
 * Acts as the callback for an IconAd tied to one AdRequest: load failure, load with a View, click
 * with the NativeAd, show and error all go to native code. The bridge, request and IconAd holder
 * given at construction sit in final fields, so each instance refers to a single IconAd.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.View;

import ad.nativead.NativeAd;
import ads.banner.manager.AdRequest;
import app.ads.icon.IconAd;

public class InterstitialListener implements IconAd.AdCallback {
    public final NativeAdBridge bridge;
    public final AdRequest request;
    public final IconAd holder;

    static {
        // Native setup for this class.
        I6573.classes3Init0(209);
    }

    public InterstitialListener(NativeAdBridge bridge, AdRequest request, IconAd holder) {
        this.bridge = bridge;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public native void onAdLoadFail(String alias);

    @Override
    public native void onAdLoaded(View view);

    @Override
    public native void onAdClicked(NativeAd nativeAd);

    @Override
    public native void onAdShow();

    @Override
    public native void onAdError();
}
