/*
 * NativeAdRenderer implementation whose overridden methods are all native. They cover creating,
 * building, registering and setting the ad view, and showing and closing the ad. The single
 * NativeAd they work with is held in a private field.
 */
package appcore.app.ads.platform.provider.nativead;

import android.content.Context;
import android.support.util.I6573;
import android.view.View;
import android.view.ViewGroup;

import com.article.sdk.base.ArticleBase;

import ad.nativead.NativeAd;
import ads.banner.manager.AdActivityHandler;
import appcore.app.adsdk.api.render.NativeAdRenderer;
import app.callback.Consumer2;
import ui.overlay.model.OverlayData;

public final class NativeAdView implements NativeAdRenderer {
    /**
     * Private and never assigned in Java, so only the native methods of this class can set or read
     * it.
     */
    private NativeAd ad;

    static {
        I6573.classes3Init0(477);
    }

    @Override
    public native View createView(Context context, ViewGroup parent, OverlayData data);

    @Override
    public native void showAd(AdActivityHandler handler);

    @Override
    public native void closeAd();

    @Override
    public native View getView();

    @Override
    public native View buildView(Context context, ArticleBase article);

    @Override
    public native void setView(View view);

    @Override
    public native void registerView(Context context, ViewGroup parent, OverlayData data);

    @Override
    public native void showConsumer(ViewGroup container, Consumer2<Boolean> callback);
}
