package app.ads.feed;

import com.text.codec.util.StringDecoder;
import com.bytedance.sdk.openadsdk.TTClientBidding;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.common.text.codec.internal.StringResolver;
import ads.banner.manager.AdRequest;
import app.ads.support.NativeRegistry;

public class BiddingCallback implements AdRequest.BiddingListener {

    public final AdLoadListener adLoadListener;

    public BiddingCallback(AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public void onFail() {
        TTRewardVideoAd ad = adLoadListener.loader.adCache.get(adLoadListener.adRequest.getRequestKey());
        if (ad != null)
            ((TTClientBidding)ad).loss((double) NativeRegistry.readLevel((Integer) adLoadListener.loader.adCache.get(adLoadListener.adRequest.getRequestKey()).getMediaExtraInfo().get(StringResolver.resolve(new byte[]{}, 125))), StringDecoder.decodeString(new byte[]{}, 24), (String)null);
        adLoadListener.loader.adCache.remove(adLoadListener.adRequest.getRequestKey());
    }

    @Override
    public void onWin() {
        adLoadListener.adRequest.notifyReady();
    }
}
