/*
 * Receives the ad SDK's reward video load callbacks for one AdRequest and passes the results on to
 * that request. A loaded ad is stored in the loader's adCache under the request key and given a
 * RewardInteractionListener. Once the ad is cached, a bidding request gets a BiddingCallback and a
 * price, and a non-bidding request is marked ready at once. Errors are logged and reported with
 * the SDK code turned into a string.
 */
package app.ads.feed;

import android.text.TextUtils;

import com.text.codec.util.StringDecoder;
import com.baidu.mobads.sdk.internal.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.adsdk.AdConstants;

import app.common.text.codec.internal.StringResolver;
import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;

public class AdLoadListener implements TTAdNative.RewardVideoAdListener {

    public final RewardVideoLoader loader;
    public final AdRequest adRequest;

    public AdLoadListener(RewardVideoLoader loader, AdRequest adRequest) {
        this.loader = loader;
        this.adRequest = adRequest;
    }

    @Override
    public void onError(int code, String message) {
        Logger2.logMessage(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 34) + message);
        adRequest.reportError(String.valueOf(code), message);
    }

    @Override
    public void onRewardVideoCached() {}

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Logger2.logWarn(AdConstants.TAG, StringResolver.resolve(new byte[]{}, 129) + adRequest.getRequestKey());
        // Copies a media extra value onto the request only when the map exists and the looked-up
        // value is non-empty.
        if (ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get(StringResolver.resolve(new byte[]{}, 179))))
            adRequest.putExtra(StringResolver.resolve(new byte[]{}, 168), (String) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 67)));
        adRequest.markLoaded();
        Inspent.tjEvent(adRequest, adRequest.isBidding() ? ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 217)) + "" : adRequest.getPlacementId() + "");
        // BiddingCallback finds this ad under the same request key when it has to report a loss.
        loader.adCache.put(adRequest.getRequestKey(), ad);
        ad.setRewardPlayAgainInteractionListener(new RewardInteractionListener(this));
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 82));
        if (adRequest.isBidding()) {
            adRequest.setBiddingListener(new BiddingCallback(this));
            // Without a price entry, the request fails with an empty code and no price is set.
            if (ad.getMediaExtraInfo().get(StringResolver.resolve(new byte[]{}, 44)) == null) {
                adRequest.reportError("", StringResolver.resolve(new byte[]{}, 121));
                return;
            }
            adRequest.setPrice((Integer) ad.getMediaExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 50)));
        } else adRequest.notifyReady();
    }
}
