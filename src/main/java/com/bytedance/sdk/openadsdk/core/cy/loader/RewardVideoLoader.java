/*
 * Builds the reward video ad object for a loaded ad and wraps it in an AdShowHandler whose three
 * callbacks forward events to two listeners: the loader's own AdListener field and the per-request
 * AdLoadCallback. isAdPlayable looks only at the first ad of a response. createRewardCallback
 * reads a success flag and a request timestamp from the Bundle. That flag chooses the cache type,
 * whether the ad is prepared in advance, and which ready event onShow sends. onClose logs an event
 * with load details and then hands the handler back to the parent class through dispatchShow.
 */
package com.bytedance.sdk.openadsdk.core.cy.loader;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdListener;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.adload.api.AdShowHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;
import com.bytedance.sdk.openadsdk.core.component.reward.util.RewardTypeHelper;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.PlayState;
import com.bytedance.sdk.openadsdk.core.config.PlayableSettings;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.report.EventTimeReporter;
import com.bytedance.sdk.openadsdk.core.track.AdEventLogger;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.guard.strings.text.StringCipher;
import protect.runtime.strings.decoder.decoder.StringDecoder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because isEnabled returns false, both the AdConfig4 playability check and the reward type logged
 * on close receive false.
 */
public class RewardVideoLoader extends RewardAdLoader {
    @Override
    public boolean isEnabled() {
        return false;
    }

    public RewardVideoLoader(AdListener callback) {
        super(callback);
    }

    /**
     * A null response, a null ad list or an empty ad list gives false, and any ads after index 0
     * are ignored.
     */
    @Override
    public boolean isAdPlayable(AdResponse adResponse, AdRecord record) {
        if (adResponse == null) {
            return  false;
        } else {
            List<AdModel> ads = (List) adResponse.getAds();
            if (ads != null && !ads.isEmpty()) {
                AdModel ad = ads.get(0);
                // A ready ad is playable unless its reward config mode equals 1.
                if (PlayState.isReady(ad)) {
                    return ad.getRewardConfig().getMode() != 1;
                } else {
                    // An ad that is not ready needs both AdConfig4 approval and a non-zero
                    // priority.
                    return  AdConfig4.isAllowed(isEnabled(), ad, false)
                            && AdConfig4.getPriority(ad) != 0;
                }
            } else {
                return  false;
            }
        }
    }

    /**
     * The bundle must not be null, because it is read without a check. The returned handler
     * captures the ad, record, callback, flag and request time for its later events.
     */
    @Override
    public AdShowHandler createRewardCallback(AdModel ad, AdRecord record, AdLoadCallback callback, Bundle bundle) {
        RewardVideoAd rewardCallback = new RewardVideoAd(SdkContext.getContext(), ad, record);
        // getBoolean falls back to false, so a missing key is handled as the unsuccessful case.
        boolean isSuccess = bundle.getBoolean(StringDecoder.decodeString(new byte[]{}, 108), false);
        // getLong gives 0 when the key is absent, and the elapsed time logged in onClose subtracts
        // this value.
        long requestTime = bundle.getLong(StringDecoder.decodeString(new byte[]{}, 22));
        rewardCallback.setSuccess(isSuccess);
        // A successful load gets cache type 101 and any other load gets 102.
        rewardCallback.setCacheType(isSuccess ? 101 : 102);

        // When the ad has no expiry, the fallback of 10500000 ms adds 175 minutes to the current
        // time.
        if (ad.getExpireTime() <= 0){
            // no expiry given: use a fixed lifetime from now
            rewardCallback.setExpireTime(System.currentTimeMillis() + 10500000L);
        } else {
            // expiry is given in seconds
            rewardCallback.setExpireTime(ad.getExpireTime() * 1000L);
        }
        // Early preparation runs only for a successful load of an ad that has metrics disabled, is
        // not a template ad and has no playable link.
        if(! LiveMetricsHelper.isMetricsEnabled(ad)
                && ! AdUtils.isTemplateAd(ad)
                &&  ! PlayableSettings.hasLink(ad) && isSuccess){
            rewardCallback.prepare();
        }
        return new AdShowHandler() {
            @Override
            public void onShow() {
                // The success flag decides whether the listener gets onVideoReady or onAdReady.
                if (isSuccess) {
                    AdListener listener = RewardVideoLoader.this.callback;
                    if (listener != null) {
                        listener.getCallback().onVideoReady(record, ad);
                    }
                } else {
                    AdListener listener = RewardVideoLoader.this.callback;
                    if (listener != null) {
                        listener.getCallback().onAdReady(record, ad);
                    }
                }
            }

            @Override
            public void onReady() {
                // The request time is reported with the event, and status 1 is set before the
                // ready callback so that the callback sees the updated status.
                EventTimeReporter.reportEventWithTime(ad, AdUtils2.getIntentTypeCode(record.getIntentType()), requestTime);
                rewardCallback.setStatus(1);
                if(callback!= null){
                    callback.onAdReady(rewardCallback);
                }
            }

            @Override
            public void onClose() {
                AdListener listener = RewardVideoLoader.this.callback;
                if (listener != null) {
                    // The listener gets the load result, and after that the request callback hears
                    // that the ad closed.
                    listener.getCallback().onLoaded(record, ad, rewardCallback, isSuccess);
                }
                if(callback!= null){
                    callback.onAdClosed(rewardCallback);
                }
                JSONObject extra = new JSONObject();
                // If a put throws, the fields added before it are kept and the partial object is
                // still logged.
                try {
                    extra.put(StringDecoder.decodeString(new byte[]{}, 132), isSuccess);
                    extra.put(StringDecoder.decodeString(new byte[]{}, 127), !TextUtils.isEmpty(record.getPayload()));
                    extra.put(StringCipher.decodeString(new byte[]{}, 203), RewardTypeHelper.getRewardType(RewardVideoLoader.this.isEnabled()));
                    extra.put(StringDecoder.decodeString(new byte[]{}, 231), ad.getRenderType());
                    extra.put(StringCipher.decodeString(new byte[]{}, 226), ad.getInteractionType());
                    extra.put(StringDecoder.decodeString(new byte[]{}, 224), System.currentTimeMillis() - requestTime);
                } catch (JSONException ignored) {
                }
                AdEventLogger.getInstance().logEvent(ad, StringDecoder.decodeString(new byte[]{}, 203), extra);
                // dispatchShow runs last, after the logging, and receives this handler together
                // with the ad and record.
                RewardVideoLoader.this.dispatchShow(this, ad, record);
            }
        };
    }
}
