/*
 * Handles the life cycle of one BannerView with every callback implemented in native code: load
 * failure, load with the banner View, click, show and close. The bridge, request and activity
 * handler are set once in the constructor and never reassigned, since all three fields are final.
 */
package ads.ui.adapter;

import android.support.util.I6573;
import android.view.View;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;
import app.ui.banner.BannerView;

public class BannerViewListener implements BannerView.BannerCallback {
    public final NativeAdBridge bridge;
    public final AdRequest request;
    public final AdActivityHandler handler;

    static {
        // Native setup for this class.
        I6573.classes3Init0(2209);
    }

    public BannerViewListener(NativeAdBridge bridge, AdRequest request, AdActivityHandler handler) {
        this.bridge = bridge;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public native void onBannerLoadFail(String alias);

    @Override
    public native void onBannerLoaded(View banner);

    @Override
    public native void onBannerClicked();

    @Override
    public native void onBannerShow();

    @Override
    public native void onBannerClose();
}
