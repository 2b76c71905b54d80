/*
 * Receives the reward-video SDK callbacks for one AdRequest and passes each event on to that
 * request. It shares the rewarded flag, the ad map and the pending queue with the
 * RewardVideoLoader that created it. The rewarded flag is cleared on show and set by a positive
 * reward verification, and on close it decides between notifying a reward and reporting a result.
 * After a load, a bidding request takes its price from the ad's ECPM level and waits on a
 * BidResultListener, while a non-bidding request is priced at its base price and marked won.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.strings.codec.util.StringDecoder;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.app.AppConstants;

import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import ad.text.codec.impl.cipher.TextDecoder;

public class AdEventListener implements RewardVideoAd.RewardVideoAdListener {
    public final RewardVideoLoader loader;
    public final AdRequest request;

    @Override
    public void onAdClose(float playScale) {

        Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 123));
        // This is true only if onRewardVerify(true) arrived after onAdShow last reset the flag.
        if (loader.rewarded) {
            request.notifyRewardReceived();
        } else {
            request.reportResult("", TextDecoder.decode(new byte[]{}, 3));
        }
        request.onAdClosed();

        // Requests queued while an ad was showing are replayed one per close, oldest first.
        if (loader.pendingAds.size() > 0) {
            loader.loadAd(loader.pendingAds.get(0));
            // 移除掉
            loader.pendingAds.remove(0);
        }
    }

    @Override
    public void onAdFailed(String code) {

        Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 52) + code);
        // A failed load drops its ad object from the loader's map, so later lookups by this
        // request id find nothing.
        loader.ads.remove(request.getRequestId());
        request.reportError("", code);
    }

    @Override
    public void onAdLoaded() {

        Logger2.logWarn(AppConstants.TAG, StringDecoder.decodeString(new byte[]{}, 27));
        request.onLoaded();
        if (request.isBidding()) {
            RewardVideoAd ad = loader.ads.get(request.getRequestId());
            // The bidding listener is registered before the ECPM check, so it is set even when the
            // request then reports an error.
            request.setBiddingListener(new BidResultListener(this));
            // A missing ad or an empty ECPM level ends the bid with an error. Otherwise a level
            // such as "150" is parsed to 150 and used both for the event and as the request's
            // price.
            if (ad == null || TextUtils.isEmpty(ad.getECPMLevel())) {
                request.reportError("", TextDecoder.decode(new byte[]{}, 204));
                return;
            } else {
                int ecpm = Integer.parseInt(ad.getECPMLevel());
                Inspent.tjEvent(request, ecpm + "");
                request.setEcpm(ecpm);
            }
        } else {
            Inspent.tjEvent(request, request.getBasePrice() + "");
            request.markWon();
        }

    }

    @Override
    public void onAdShow() {

        Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 253));
        request.onShown();
        // Clearing the flag here keeps a reward from an earlier show from counting at this ad's
        // close.
        loader.rewarded = false;
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onAdClick() {

        Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 179));
        request.onClicked();
    }

    @Override
    public void playCompletion() {

        Logger2.logWarn(AppConstants.TAG, StringDecoder.decodeString(new byte[]{}, 227));
    }

    @Override
    public void onVideoDownloadSuccess() {

        Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 168));
    }

    @Override
    public void onVideoDownloadFailed() {

        Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 1));
    }

    @Override
    public void onRewardVerify(boolean result) {

        Logger2.logWarn(AppConstants.TAG, TextDecoder.decode(new byte[]{}, 144) + result);
        if (result) {
            loader.rewarded = true;
            request.onRewardVerified();
        }
    }

    @Override
    public void onAdSkip(float playScale) {
    }

    public AdEventListener(RewardVideoLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }
}
