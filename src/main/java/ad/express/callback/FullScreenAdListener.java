/*
 * Relays full-screen video ad events to the one AdRequest it was made for, logging each. A load
 * either marks the request ready at once or, for bidding requests, submits the ad's ECPM level as
 * a bid and attaches FullScreenAdResultCallback to hear the outcome. Closing an ad starts the
 * oldest request queued in the manager's pendingItems, and a failure drops this request's ad from
 * the manager's loadedAds.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.text.codec.StringDecoder;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.host.AppLog;

import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;

/**
 * 全屏视频
 */
public class FullScreenAdListener implements FullScreenVideoAd.FullScreenVideoAdListener {
    public final FullScreenVideoAdManager manager;
    public final AdRequest request;

    public FullScreenAdListener(FullScreenVideoAdManager manager, AdRequest adItem) {
        this.manager = manager;
        this.request = adItem;
    }

    @Override
    public void playCompletion() {
        Logger2.logWarn(AppLog.TAG, app.text.codec.StringDecoder.decodeString(new byte[]{},  160));
    }

    @Override
    public void onAdSkip(float percentage) {
        Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  178));
    }

    @Override
    public void onAdShow() {
        request.notifyShow();
        Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  94));
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onAdClose(float progress) {
        Logger2.logWarn(AppLog.TAG, app.text.codec.StringDecoder.decodeString(new byte[]{},  23));
        request.notifyComplete();
        request.notifyClose();
        // Starts the oldest request that loadAd queued while an ad was showing, then drops it from
        // the queue, so waiting requests run one per close in arrival order.
        if (manager.pendingItems.size() > 0) {
            manager.loadAd(manager.pendingItems.get(0));
            manager.pendingItems.remove(0);
        }
    }

    @Override
    public void onAdClick() {
        Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  177));
        request.notifyClick();
    }

    @Override
    public void onAdFailed(String reason) {
        Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  127) + reason);
        // After this removal a later lookup of this request's id in loadedAds finds no ad.
        manager.loadedAds.remove(request.getId());
        request.notifyFail("", reason);
    }

    @Override
    public void onVideoDownloadSuccess() {
        Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  195));
    }

    @Override
    public void onVideoDownloadFailed() {
        Logger2.logWarn(AppLog.TAG, app.text.codec.StringDecoder.decodeString(new byte[]{},  242));
    }

    @Override
    public void onAdLoaded() {
        Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  3));
        request.notifyLoaded();
        if (request.isBidding()) {
            FullScreenVideoAd ad = manager.loadedAds.get(request.getId());
            request.setBiddingListener(new FullScreenAdResultCallback(this));
            // The ECPM level is parsed as a decimal string, so "350" becomes bid 350; a missing ad
            // or an empty level fails the request instead of bidding.
            if (ad == null || TextUtils.isEmpty(ad.getECPMLevel())) {
                request.notifyFail("", app.text.codec.StringDecoder.decodeString(new byte[]{},  243));
            } else {
                int ecpm = Integer.parseInt(ad.getECPMLevel());
                Inspent.tjEvent(request, "" + ecpm);
                request.submitBid(ecpm);
            }
        } else {
            // 添加统计
            Inspent.tjEvent(request, "" + request.getEcpm());
            // Non-bidding requests report their configured ECPM and become ready without waiting
            // for a bid result.
            request.notifyReady();
        }
    }

}
