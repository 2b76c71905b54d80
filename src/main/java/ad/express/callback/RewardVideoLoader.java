/*
 * Loads reward-video ads for AdRequests and keeps each created RewardVideoAd in a SparseArray
 * keyed by request id, so AdEventListener can find it later. While currentAd is showing, a
 * non-bidding request is queued in pendingAds and a bidding one is not kept. Otherwise a new ad is
 * built on the top activity with its own AdEventListener and loaded.
 */
package ad.express.callback;

import android.util.SparseArray;

import com.strings.codec.util.StringDecoder;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.app.AppConstants;

import java.util.ArrayList;
import java.util.List;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;

public class RewardVideoLoader extends BiddingHelper {

    public SparseArray<RewardVideoAd> ads = new SparseArray<>();

    public AdRequest currentAd;
    public List<AdRequest> pendingAds = new ArrayList<>();

    /**
     * Shared with AdEventListener: it is reset on each show, set by a positive reward verification
     * and read on close.
     */
    public boolean rewarded = false;

    public void loadAd(final AdRequest request) {

        Logger2.logWarn(AppConstants.TAG, StringDecoder.decodeString(new byte[]{}, 231) + request.getRequestId());
        if (currentAd != null && currentAd.getState() == AdRequest.STATE_SHOWING) {

            // 缓存广告
            if (!request.isBidding()) {
                pendingAds.add(request);
            }
        } else {
            RewardVideoAd ad = new RewardVideoAd(AdManager2.getInstance4().getTopActivity(), request.getSlotId(), new AdEventListener(this, request), false);
            // The ad is stored before load() so that the onAdLoaded callback can look it up by
            // request id.
            ads.put(request.getRequestId(), ad);
            ad.load();
        }
    }


}
