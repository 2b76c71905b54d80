/*
 * Acts on the result of a bidding round for a request, through one of two sources picked by the
 * constructor that was used. When built from an AdLoadListener, a loss reports the cached reward
 * ad's loss to the SDK and removes it from adCache, and a win marks the request ready. When built
 * from a FeedAdCallback and a controller, a loss does the same against that loader's cache keyed
 * by ad id, and a win attaches the controller to the request.
 */
package app.ads.feed;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.common.text.codec.internal.StringResolver;
import ads.banner.manager.AdRequest;
import app.ads.support.NativeRegistry;
import app.core.media.jni.util.AdLog;
import app.text.codec.strings.impl.TextDecoder;
import com.adconfig.AdConstants;
import com.article.content.controller.ArticleController;

public class BiddingCallback implements AdRequest.BiddingListener {

    public final AdLoadListener adLoadListener;
    public final FeedAdCallback callback;
    public final ArticleController controller;

    public BiddingCallback(AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
        this.callback = null;
        this.controller = null;
    }

    public BiddingCallback(FeedAdCallback callback, ArticleController controller) {
        this.adLoadListener = null;
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public void onFail() {
        // A non-null callback marks the feed path, where adLoadListener is null, so this check has
        // to come before any use of adLoadListener.
        if (callback != null) {
            AdLog.logTrace(AdConstants.TAG, TextDecoder.decodeString(new byte[]{},142));
            if (callback.loader.cache.get(callback.adRequest.getAdId())!=null){
                callback.loader.cache.get(callback.adRequest.getAdId()).loss((double) NativeRegistry.readLevel((Integer) callback.loader.cache.get(callback.adRequest.getAdId()).getMediaExtraInfo().get(TextDecoder.decodeString(new byte[]{},195))), TextDecoder.decodeString(new byte[]{},149), null);
            }
            callback.loader.cache.remove(callback.adRequest.getAdId());
            return;
        }
        TTRewardVideoAd ad = adLoadListener.loader.adCache.get(adLoadListener.adRequest.getRequestKey());
        // The loss price is the ad's media extra price entry passed through
        // NativeRegistry.readLevel and widened to double.
        if (ad != null)
            ((TTClientBidding)ad).loss((double) NativeRegistry.readLevel((Integer) adLoadListener.loader.adCache.get(adLoadListener.adRequest.getRequestKey()).getMediaExtraInfo().get(StringResolver.resolve(new byte[]{}, 125))), StringDecoder.decodeString(new byte[]{}, 24), (String)null);
        // The cache entry is removed even when no ad was cached under the key.
        adLoadListener.loader.adCache.remove(adLoadListener.adRequest.getRequestKey());
    }

    @Override
    public void onWin() {
        if (callback != null) {
            AdLog.logTrace(AdConstants.TAG, com.text.strings.decoder.StringDecoder.decodeString(new byte[]{},81));
            callback.adRequest.attachController(controller);
            return;
        }
        adLoadListener.adRequest.notifyReady();
    }
}
