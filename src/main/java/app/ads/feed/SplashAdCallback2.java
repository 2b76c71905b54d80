/*
 * Forwards splash-ad show, click and close events to the AdRequest in
 * SplashAdManager2.currentRequest, reading that field again on each event. When no request is set,
 * show and click are reported through AdRequest.reportError to different sinks, while close does
 * nothing. A close that has a request ends with clearSplash on the manager.
 */
package app.ads.feed;

import com.strings.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.adapter.AdConstants;
import ads.banner.manager.AdRequest;
import app.core.media.jni.HandlerUtils;
import app.core.media.jni.Logger2;
import app.text.decode.cipher.StringCipher;

/**
 * 穿山甲开屏广告回调
 */
public class SplashAdCallback2 implements CSJSplashAd.SplashAdListener {
    public final SplashAdManager2 holder;

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decode(new byte[]{}, 235));
        // Set before the null check, so pendingShow becomes true even when no request is there to
        // handle the show.
        holder.pendingShow = true;
        AdRequest adController = holder.currentRequest;
        if (adController != null) {
            adController.handleShow();
            Inspent.tjShowEvent(this.holder.currentRequest);
            HandlerUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean stillPending = holder.pendingShow;
                }
            }, 6000L);
        } else {
            AdRequest.reportError(StringDecoder.decode(new byte[]{}, 199), AdRequest.AdErrorSink.fallbackSink, "");
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decode(new byte[]{}, 182));
        AdRequest adController = holder.currentRequest;
        if (adController != null) {
            adController.handleClick();
        } else {
            // Click errors go to defaultSink, unlike show errors, which go to fallbackSink.
            AdRequest.reportError(StringDecoder.decode(new byte[]{}, 12), AdRequest.AdErrorSink.defaultSink, "");
        }
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decode(new byte[]{}, 204));
        AdRequest adController = holder.currentRequest;
        if (adController != null) {
            adController.handleClose();
            // Passes the request back to the manager after handleClose, so the close is reported
            // before the splash is cleared.
            holder.clearSplash(holder.currentRequest);
        }
    }

    public SplashAdCallback2(SplashAdManager2 splashAdManager) {
        this.holder = splashAdManager;
    }
}
