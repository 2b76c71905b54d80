/*
 * Creates and loads one full-screen video ad per request, storing each under the request id in
 * loadedAds, where the listener later looks it up.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.ArrayList;
import java.util.List;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;

public class FullScreenVideoAdManager extends BiddingHelper {

    public SparseArray<FullScreenVideoAd> loadedAds = new SparseArray<>();
    public AdRequest currentItem;
    // 待加载列表
    public List<AdRequest> pendingItems = new ArrayList<>();

    public void loadAd(AdRequest adItem) {
        // While currentItem is showing, a non-bidding request waits in pendingItems until a close
        // event starts it, and a bidding request is not kept.
        if (currentItem != null && currentItem.getStatus() == AdRequest.STATE_SHOWING) {
            if (!adItem.isBidding()) {
                pendingItems.add(adItem);
            }
            return;
        }
        FullScreenVideoAd ad = new FullScreenVideoAd(AdManager2.getInstance4().getApplication(), adItem.getSlotId(), new FullScreenAdListener(this, adItem), false);
        loadedAds.put(adItem.getId(), ad);
        ad.load();
    }

}
