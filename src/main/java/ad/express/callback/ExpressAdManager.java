/*
 * Creates and starts interstitial loads for ad requests and keeps each SDK ad object keyed by
 * request id, so listeners can read its price or drop it. A request that arrives while the current
 * ad is showing is not loaded, and AdLoadListener starts the queued requests when an ad closes.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.host.HostApp;
import com.shield.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;

public class ExpressAdManager extends BiddingHelper {
    //百度广告sdk需把每次广告的key和每个广告的实例对象保存到集合
    public SparseArray<ExpressInterstitialAd> expressAds = new SparseArray<>();

    public List<AdRequest> pendingAds = new ArrayList<>();
    public AdRequest currentAd;

    public void loadAd(AdRequest baiduAdRequest) {
        // While the current ad is showing, non-bidding requests wait in the queue
        if (currentAd != null && currentAd.getState() == AdRequest.STATE_SHOWING) {
            if (!baiduAdRequest.isBidding()) pendingAds.add(baiduAdRequest);
        } else {
            ExpressInterstitialAd expressAd = new ExpressInterstitialAd(AdManager2.getInstance().getTopActivity(), baiduAdRequest.getSlotId());
            expressAd.setLoadListener(new AdLoadListener(this, baiduAdRequest));
            // The ad is stored before load() so that callbacks fired by the load can already find
            // it under this id.
            expressAds.put(baiduAdRequest.getAdId(), expressAd);
            expressAd.load();
            Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 205) + baiduAdRequest.getAdId());
        }
    }
}
