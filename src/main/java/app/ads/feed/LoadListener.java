/*
 * Turns splash-ad SDK callbacks for one AdRequest into request state changes and fills the
 * manager's ads map. A load or render failure fails the request; a load success does nothing, so
 * rendering is the point at which an ad counts. A rendered ad is stored, marked shown and tracked,
 * then either won at once or handed to bidding.
 */
package app.ads.feed;

import android.text.TextUtils;

import com.encoding.text.util.StringDecoder;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hostapp.AdConstants;

import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.strings.codec.impl.core.StringCipher;

public class LoadListener implements TTAdNative.CSJSplashAdListener {
    public final SplashAdManager2 manager;
    public final AdRequest request;

    public LoadListener(SplashAdManager2 manager, AdRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {

    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        Logger2.logWarn(AdConstants.TAG, StringCipher.decode(new byte[]{}, 52) + csjAdError.getCode() + StringCipher.decode(new byte[]{}, 166)+csjAdError.getMsg());
        // The SDK's numeric error code is passed on as text, matching the string code form that
        // notifyFail takes.
        request.notifyFail(String.valueOf(csjAdError.getCode()), csjAdError.getMsg());
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        Logger2.logTrace(AdConstants.TAG, StringCipher.decode(new byte[]{}, 193)+request.getSlotId());
        // Keyed by slot id, so a later render for the same slot replaces the earlier ad;
        // WinLossListener.onFail reads and removes this entry.
        manager.ads.put(request.getSlotId(),ad);
        // The extra is copied only when the media info map exists and holds a non-empty string.
        if (ad.getMediaExtraInfo()!=null&&!TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 5))))
            request.putExtra(StringCipher.decode(new byte[]{}, 59), (String) ad.getMediaExtraInfo().get(StringCipher.decode(new byte[]{}, 167)));
        request.markShown();
        // Bidding requests report the price carried in the ad's media info; other requests report
        // their own configured price.
        Inspent.tjEvent(request,request.isBidding()?""+ad.getMediaExtraInfo().get(StringDecoder.decode(new byte[]{}, 38)):""+request.getPrice());

        if (request.isBidding()) {
            request.setBiddingListener(new WinLossListener(this));
            if (ad.getMediaExtraInfo().get(StringCipher.decode(new byte[]{}, 204))!=null) {
                // With no price in the media info, the request is failed rather than entered into
                // bidding.
                request.reportPrice((Integer) ad.getMediaExtraInfo().get(StringCipher.decode(new byte[]{}, 154)));
            } else {
                request.notifyFail("", StringDecoder.decode(new byte[]{}, 35));
            }
        } else {
            // Without bidding there is no result to wait for, so the request wins as soon as the
            // ad renders.
            request.markWon();
            Logger2.logTrace(AdConstants.TAG, StringCipher.decode(new byte[]{}, 15) + request.getSlotId());
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        request.notifyFail("", StringCipher.decode(new byte[]{}, 9));
    }
}
