/*
 * Handles the result of a feed ad request made for a SplashAdManager. An error, an empty list, a
 * null first ad, no images or a null first image URL each call close(false) on the manager.
 * Otherwise the first ad's first image is loaded with a FeedImageCallback built from the manager,
 * activity and ad, which continues the flow when the image arrives. Load state is reported for the
 * slot id: LOADED on arrival, and PENDING after the image load starts if the manager has no splash
 * layout yet.
 */
package app.ads.feed;

import android.app.Activity;

import com.guard.string.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.main.AdConstants;

import ads.banner.manager.AdRequest;
import app.bitmap.loader.ImageRequest;
import app.core.media.jni.Logger2;

import java.util.List;
import java.util.Objects;

public class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final SplashAdManager callback;
    public final String slotId;
    public final Activity activity;

    public FeedAdLoadListener(SplashAdManager callback, String slotId, Activity activity) {
        this.callback = callback;
        this.slotId = slotId;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Logger2.logMessage(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 1) + message);
        callback.close(false);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // LOADED is reported before any check, so an empty list still counts as loaded.
        AdRequest.report(StringDecoder.decodeString(new byte[]{}, 49), AdRequest.AdState.LOADED, slotId);
        
        if (ads.isEmpty() || ads.get(0) == null) {
            Logger2.logMessage(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 131));
            callback.close(false);
            return;
        }
        
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 252));
        // Only the first ad is used; the rest of the list is ignored.
        TTNativeAd nativeAd = ads.get(0);
        
        if (nativeAd.getImageList() == null || nativeAd.getImageList().size() <= 0) {
            callback.close(false);
            return;
        }
        
        if (nativeAd.getImageList().get(0).getImageUrl() == null) {
            callback.close(false);
            return;
        }
        
        // Throws NullPointerException here if the manager is null, before the image load starts.
        Objects.requireNonNull(callback);
        Logger2.logWarn(AdConstants.TAG, StringDecoder.decodeString(new byte[]{}, 27));
        FeedImageCallback imageCallback = new FeedImageCallback(callback, activity, nativeAd);
        ImageRequest.getInstance().loadImage(activity, nativeAd.getImageList().get(0).getImageUrl(), imageCallback);
        
        if (callback.splashLayout == null) {
            AdRequest.report(StringDecoder.decodeString(new byte[]{}, 108), AdRequest.AdState.PENDING, slotId);
        }
    }
}
