/*
 * Connects one interstitial load to its AdRequest by turning each SDK callback into a state
 * change, a report or a log entry on that request. When caching succeeds, a bidding request
 * reports the ad's eCPM and then waits for an AdWinCallback verdict, while a fixed-price request
 * is declared the winner at once. On close the request is released and the oldest request in the
 * manager's queue is loaded next, so deferred ads play one after another.
 */
package ad.express.callback;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.host.HostApp;
import com.shield.strings.codec.StringDecoder;

import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import ad.support.codec.text.impl.TextDecoder;
import ad.support.strings.util.StringBuilderUtil;

public class AdLoadListener implements ExpressInterstitialListener {
    /**
     * Gives access to the SDK ad map and the queue, and AdWinCallback reaches the manager through
     * this field.
     */
    public final ExpressAdManager adManager;
    public final AdRequest request;

    public AdLoadListener(ExpressAdManager adManager, AdRequest request) {
        this.adManager = adManager;
        this.request = request;
    }

    @Override
    public void onADLoaded() {
        request.markLoaded();
        if (request.isBidding()) {
            // Bidding requests take their price from the loaded ad's eCPM level string, and when
            // that string is empty only a log line is written and no load event is sent.
            if (TextUtils.isEmpty(adManager.expressAds.get(request.getAdId()).getECPMLevel())) {
                Logger2.logMessage(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 232));
            } else {
                Inspent.tjEvent(request, Integer.parseInt(adManager.expressAds.get(request.getAdId()).getECPMLevel()) + "");
            }
        } else {
            // Non-bidding requests report the price fixed in the request.
            Inspent.tjEvent(request, request.getPrice() + "");
        }
        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 57));
    }

    @Override
    public void onAdCacheSuccess() {
        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 216) + request.getAdId());
        if (request.isBidding()) {
            ExpressInterstitialAd expressAd = adManager.expressAds.get(request.getAdId());
            // The verdict listener is registered before the price check, so it is attached even
            // when the method returns early with a failure.
            request.setBiddingListener(new AdWinCallback(this));
            if (expressAd == null || TextUtils.isEmpty(expressAd.getECPMLevel())) {
                request.reportFailure("", TextDecoder.decode(new byte[]{}, 238));
                return;
            }
            // The eCPM level is a decimal string, so "150" becomes the bid 150.
            int money = Integer.parseInt(expressAd.getECPMLevel());
            request.reportEcpm(money);
        } else {
            request.notifyWin();
        }
    }

    @Override
    public void onAdFailed(int errorCode, String msg) {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 14) + msg);
        // Removing the entry means later lookups by this id no longer find the failed ad.
        adManager.expressAds.remove(request.getAdId());
        request.reportFailure(errorCode + "", msg);
    }

    @Override
    public void onAdClick() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 221));
        request.recordClick();
    }

    @Override
    public void onADExposureFailed() {
        Logger2.logWarn(HostApp.TAG, TextDecoder.decode(new byte[]{}, 198));
    }

    @Override
    public void onAdClose() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 215));
        request.onClosed();
        request.release();
        // The earliest deferred request is loaded first and is then taken off the front of the
        // list.
        if (adManager.pendingAds.size() > 0) {
            adManager.loadAd(adManager.pendingAds.get(0));
            adManager.pendingAds.remove(0);
        }
    }

    @Override
    public void onLpClosed() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 62));
    }

    @Override
    public void onNoAd(int errorCode, String errorMessage) {
        Logger2.logWarn(HostApp.TAG, StringBuilderUtil.newBuilder(errorCode).append(
                TextDecoder.decode(new byte[]{}, 104)).append(errorMessage).toString());
    }

    @Override
    public void onADExposed() {
        request.recordExposure();
        Inspent.tjShowEvent(request);
    }

    @Override
    public void onAdCacheFailed() {
        Logger2.logWarn(HostApp.TAG, StringDecoder.decodeString(new byte[]{}, 28));
        request.reportFailure("", TextDecoder.decode(new byte[]{}, 244));
    }
}
