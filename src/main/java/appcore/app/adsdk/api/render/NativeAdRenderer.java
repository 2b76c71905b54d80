/*
 * Declares what a native ad renderer offers: build a view from overlay data or from an article,
 * register it, show it through an activity handler, close it, and read or replace the view it
 * holds.
 */
package appcore.app.adsdk.api.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.article.sdk.base.ArticleBase;

import ads.banner.manager.AdActivityHandler;
import app.callback.Consumer2;
import ui.overlay.model.OverlayData;

/** Builds, shows and closes the view of a native ad. */
public interface NativeAdRenderer {
    View createView(Context context, ViewGroup parent, OverlayData data);

    void showAd(AdActivityHandler handler);

    void closeAd();

    View getView();

    /**
     * Builds the view from an ArticleBase rather than from overlay data.
     */
    View buildView(Context context, ArticleBase article);

    void setView(View view);

    void registerView(Context context, ViewGroup parent, OverlayData data);

    void showConsumer(ViewGroup container, Consumer2<Boolean> callback);
}
