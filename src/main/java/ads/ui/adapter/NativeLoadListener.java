package ads.ui.adapter;

import android.support.util.I6573;

import java.util.List;

import ad.nativead.LikeAdLoader;
import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;
import ads.banner.manager.AdRequest;

/**
 * Receives a list of NativeAd results for one request. It keeps the LikeAdLoader passed in as
 * loader.
 */
public class NativeLoadListener implements NativeAdLoader.AdListCallback {
    public final NativeAdBridge bridge;
    public final AdRequest request;
    public final LikeAdLoader loader;

    static {
        // Native setup for this class.
        I6573.classes3Init0(394);
    }

    public NativeLoadListener(NativeAdBridge bridge, AdRequest request, LikeAdLoader loader) {
        this.bridge = bridge;
        this.request = request;
        this.loader = loader;
    }

    @Override
    public native void loadFailed(String alias);

    @Override
    public native void loadSuccess(List<NativeAd> data);
}
