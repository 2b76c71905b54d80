/*
 * Manages splash ads through one shared SplashInteractionListener that reads this manager's fields
 * rather than holding its own request. Load and failure events act on currentItem, including a
 * bidding path that submits the ad's ECPM level as a bid. Display, click, close and exposure
 * events act on splashItem. Dismiss, skip and landing-page close each notify close and call
 * removeSplash, which destroys splashAd and detaches container on the handler.
 */
package ad.express.callback;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.text.codec.StringDecoder;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.host.AppLog;

import ads.banner.manager.AdRequest;
import app.core.media.jni.HandlerUtils;
import app.core.media.jni.Logger2;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.ViewUtils;

public class SplashAdManager extends BiddingHelper {

    /**
     * Request whose load the listener reports on; when it is null, load and failure callbacks only
     * log.
     */
    public AdRequest currentItem = null;
    public SparseArray<SplashAd> splashAdsById = new SparseArray<>();
    public ViewGroup container = null;
    public SplashAd splashAd;
    /**
     * Request for the splash on screen; click, close and exposure events go to it and are skipped
     * when it is null.
     */
    public AdRequest splashItem;
    public SplashInteractionListener interactionListener = new SplashInteractionListener() {

        // 广告成功加载
        @Override
        public void onADLoaded() {
            if (currentItem != null) {
                Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  17));
                currentItem.notifyLoaded();
                if (currentItem.isBidding()) {
                    SplashAd ad = splashAdsById.get(currentItem.getId());
                    // The outcome handlers read currentItem at the moment they run rather than
                    // keeping the request that was current when they were made.
                    currentItem.setBiddingListener(new AdRequest.BiddingListener() {
                        @Override
                        public void onFail() {
                            handleBiddingFailure(splashAdsById, currentItem);
                        }

                        @Override
                        public void onWin() {
                            currentItem.notifyReady();
                        }
                    });
                    // An ECPM level string such as "120" becomes bid 120; a missing ad or an empty
                    // level fails the request instead of bidding.
                    if (ad == null || TextUtils.isEmpty(ad.getECPMLevel())) {
                        currentItem.notifyFail("", app.text.codec.StringDecoder.decodeString(new byte[]{},  173));
                    } else {
                        int ecpm = Integer.parseInt(ad.getECPMLevel());
                        Inspent.tjEvent(currentItem, "" + ecpm);
                        currentItem.submitBid(ecpm);
                    }
                } else {
                    // 添加统计
                    Inspent.tjEvent(currentItem, "" + currentItem.getEcpm());
                    // Non-bidding requests report their configured ECPM and become ready at once.
                    currentItem.notifyReady();
                }
            }
        }

        // 广告点击
        @Override
        public void onAdClick() {
            Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  26));
            if (splashItem != null) {
                splashItem.notifyClick();
            }
        }

        // 广告关闭
        @Override
        public void onAdDismissed() {
            Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  73));
            if (splashItem != null) {
                splashItem.notifyClose();
            }
            removeSplash();
        }

        // 广告曝光
        @Override
        public void onAdExposed() {
            if (splashItem != null) {
                // Exposure is reported to the request as completion.
                splashItem.notifyComplete();
            }
        }

        @Override
        public void onAdPresent() {
            Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  79));
            splashItem.notifyPresent();
            Inspent.tjShowEvent(splashItem);
        }

        // 跳过广告
        @Override
        public void onAdSkip() {
            Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  219));
            if (splashItem != null) {
                splashItem.notifyClose();
            }
            removeSplash();
        }

        // 落地页已经关闭
        @Override
        public void onLpClosed() {
            Logger2.logWarn(AppLog.TAG, app.text.codec.StringDecoder.decodeString(new byte[]{},  51));
            if (splashItem != null) {
                splashItem.notifyClose();
            }
            removeSplash();
        }

        // 广告预加载成功
        @Override
        public void onAdCacheSuccess() {
            Logger2.logWarn(AppLog.TAG, app.text.codec.StringDecoder.decodeString(new byte[]{},  5));
        }

        // 广告预加载失败
        @Override
        public void onAdCacheFailed() {
            Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  106));
        }

        @Override
        public void onAdFailed(String msg) {
            Logger2.logWarn(AppLog.TAG, StringDecoder.decodeString(new byte[]{},  186) + msg);
            if (currentItem != null) {
                // The ad is dropped by id before the error is reported, so a later lookup for this
                // request finds no ad.
                splashAdsById.remove(currentItem.getId());
                currentItem.reportError(app.text.codec.StringDecoder.decodeString(new byte[]{},  57), StringDecoder.decodeString(new byte[]{},  5), app.text.codec.StringDecoder.decodeString(new byte[]{},  231), msg);
            }
        }
    };
    public void removeSplash() {
        // Posting defers teardown out of the callback that asked for it; with a null container
        // nothing is torn down, splashAd included.
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                if (container != null) {
                    if (splashAd != null) {
                        splashAd.destroy();
                        // Clearing the field means a second close event does not destroy the same
                        // ad again.
                        splashAd = null;
                    }
                    ViewUtils.removeFromParent(container);
                }
            }
        });
    }
}
