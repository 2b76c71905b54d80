/*
 * Caches per-ad objects in SparseArrays keyed by int id: feed controllers, native ads, bitmaps and
 * containers. removeAdView destroys an ad, empties and detaches its container, and drops only that
 * container entry.
 */
package app.ads.feed;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.article.content.controller.ArticleController;

import ads.banner.manager.AdRequest;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.ViewUtils;

public class AdViewCache {
    public SparseArray<ArticleController> feedAds;
    public int lastId;
    public SparseArray<TTNativeAd> nativeAds;
    public SparseArray<Bitmap> bitmaps;
    public SparseArray<FrameLayout> layouts;
    public boolean attached = true;

    public AdViewCache() {

        lastId = -1;
        feedAds = new SparseArray();
        nativeAds = new SparseArray();
        bitmaps = new SparseArray();
        layouts = new SparseArray();
    }

    // 负责移除和释放 广告
    public void removeAdView(AdRequest ad) {
        ad.destroy();

        FrameLayout container = layouts.get(ad.getId());
        if (container != null) {
            container.removeAllViews();
            ViewUtils.removeFromParent(container);
        }
        // The removal runs even when no container existed; the other arrays keep their entries for
        // this id.
        layouts.remove(ad.getId());
        // attached is one flag for the whole cache, not one per id.
        attached = false;
    }

}
