/*
 * Loads feed, banner and draw ads through the shared ad loader and turns the response into wrapped
 * ad objects for the caller's listener. Each public load method stamps a start time, fills a
 * SlotInfo, requests with its own type code (6, 5 or 9) and hands a success to the matching
 * dispatch method. Dispatch wraps every valid ad, starts background video preloading for ads whose
 * settings permit it, then reports timing and delivers the list, or reports an error code when
 * nothing usable arrived. One shared instance is built lazily and reused.
 */
package com.bytedance.sdk.openadsdk.core.component.load;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.preload.VideoCache;
import com.bytedance.sdk.openadsdk.api.model.ad.AdEvent;
import com.bytedance.sdk.openadsdk.api.model.ad.AdResult;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.callback.ads.loader.listener.BasePageLoader;
import com.bytedance.sdk.openadsdk.callback.ads.loader.listener.BaseVideoLoader;
import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.ReportData;
import com.bytedance.sdk.openadsdk.core.config.SlotInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.dispatch.DispatchCallback;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoPreloader;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;
import com.shield.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shield.text.codec.runtime.internal.StringCipher;

public class PreloadManager {
    private final AdLoader adManager;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PreloadManager instance;

    private PreloadManager() {
        // The loader is fetched once at construction and reused for every request made through
        // this instance.
        this.adManager = SdkContext.getAdLoader();
    }

    public static PreloadManager getInstance() {
        // The unsynchronized check keeps the common path lock-free; the second check inside the
        // lock stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }
    /**
     * Requests feed ads with type code 6; the result reaches the listener asynchronously through
     * onAdsLoaded or onError, never as a return value.
     */
    public void loadFeedAds(Context context, AdRecord base, BasePageLoader listener) {
        // Taken before the request so the time reported on success covers the network round trip
        // as well as dispatch.
        long startTime = System.currentTimeMillis();
        SlotInfo slotInfo = new SlotInfo();
        // Only a DispatchCallback listener carries an update time; for any other listener the
        // SlotInfo keeps its default.
        if (listener != null && listener instanceof DispatchCallback) {
            slotInfo.updateTime = ((DispatchCallback)listener).getUpdateTime();
        }

        this.adManager.loadAd(base, slotInfo, 6, new AdLoader.Callback() {
            @Override
            public void onSuccess(AdResponse response, ReportData reportData) {
                dispatchFeedAds(response, context, base, startTime, listener, reportData);
            }

            @Override
            public void onError(int code, String message, ReportData reportData) {
                // The failure is recorded on the report data, when present, before the listener
                // hears about it.
                if (reportData != null) {
                    reportData.setStatus(code);
                    ReportData.reportEvent(reportData);
                }

                listener.onError(code, message);
            }
        });
    }
    /**
     * Delivers feed results: a missing or empty ad list ends with code -3, a list with no valid ad
     * ends with code -4, and otherwise the wrapped valid ads go to onAdsLoaded.
     */
    private void dispatchFeedAds(AdResponse response, Context context, AdRecord base, long startTime, BasePageLoader listener, ReportData reportData) {
        if (response.getAds() != null && !response.getAds().isEmpty()) {
            List<AdContext> ads = response.getAds();
            ArrayList<AdEvent> loadedAds = new ArrayList<>(ads.size());
            Iterator<AdContext> iterator = ads.iterator();

            // The enclosing loops make a single pass: once the iterator is exhausted the result is
            // delivered and the return below ends the method.
            while(true) {
                while(true) {
                    while(iterator.hasNext()) {
                        AdContext ad = iterator.next();
                        // Validity only decides whether the ad is handed to the listener; the
                        // video preload check below still runs for invalid ads.
                        if (ad.isValid()) {
                            loadedAds.add(new PreloadedAd(context, ad, 6, base));
                        }

                        // Reads as (blocked and not allowed) or no video URL; either case skips
                        // preloading, so an ad without a video URL is never preloaded even when it
                        // is allowed.
                        if (ad.isBlocked() && !AdTypeChecker.isAllowed(ad) || TextUtils.isEmpty(AdVideoData.getVideoUrl(ad))) {
                            continue;
                        }

                        int subType = AdUtils2.getAdSubType((com.bytedance.sdk.openadsdk.core.config.AdModel) ad);
                        // Preloading needs both the per-subtype switch, keyed by the subtype as a
                        // string, and the global switch; for example subtype 5 is looked up as
                        // "5".
                        if (SdkContext.getSettings().isVideoPreloadEnabled(String.valueOf(subType)) && SdkContext.getSettings().isVideoPreloadAllowed()) {
                            if (AdVideoData.getOrCreatePrimaryVideo(ad) != null) {
                                AdVideoData.getOrCreatePrimaryVideo(ad).setPreloadMode(1);
                            }

                            if (AdVideoData.getOrCreatePrimaryVideo(ad) != null) {
                                AdVideoData.getOrCreatePrimaryVideo(ad).setPreloadMode(1);
                            }

                            // The request carries the ad and the ad type (0 when base is null) as
                            // extras and is preloaded with no listener, so its outcome never
                            // changes what the caller receives.
                            VideoLoader videoLoader = AdVideoData.buildVideoRequestDefault(4, ad);
                            videoLoader.putExtra(StringDecoder.decodeString(new byte[]{}, 201), ad);
                            videoLoader.putExtra(StringCipher.decodeString(new byte[]{}, 20), base != null ? base.getAdType() : 0);
                            VideoPreloader.preload(videoLoader, (VideoCache.PreloadListener)null);
                        }
                    }

                    // The timing event always uses the first ad of the response, whether or not
                    // that ad was valid and wrapped.
                    if (!loadedAds.isEmpty()) {
                        EventReporter.reportEventWithTime((com.bytedance.sdk.openadsdk.core.config.AdModel) ads.get(0), AdUtils2.getDisplayName(base.getAdType()), startTime);
                        listener.onAdsLoaded(loadedAds);
                    } else {
                        listener.onError(-4, ErrorMessages.forCode(-4));
                        reportData.setStatus(-4);
                        ReportData.reportEvent(reportData);
                    }

                    return;
                }
            }
        } else {
            listener.onError(-3, ErrorMessages.forCode(-3));
            reportData.setStatus(-3);
            ReportData.reportEvent(reportData);
        }
    }
    /**
     * Same flow as loadFeedAds, with type code 5 and dispatchBannerAds.
     */
    public void loadBannerAds(Context context, AdRecord base, BasePageLoader listener) {
        long startTime = System.currentTimeMillis();
        SlotInfo slotInfo = new SlotInfo();
        if (listener != null && listener instanceof DispatchCallback) {
            slotInfo.updateTime = ((DispatchCallback)listener).getUpdateTime();
        }

        this.adManager.loadAd(base, slotInfo, 5, new AdLoader.Callback() {
            @Override
            public void onSuccess(AdResponse response, ReportData reportData) {
                dispatchBannerAds(response, context, base, startTime, listener, reportData);
            }

            @Override
            public void onError(int code, String message, ReportData reportData) {
                if (reportData != null) {
                    reportData.setStatus(code);
                    ReportData.reportEvent(reportData);
                }

                listener.onError(code, message);
            }
        });
    }
    /**
     * Mirrors dispatchFeedAds for banners, but marks both the primary and the secondary video of
     * an ad for preloading.
     */
    private void dispatchBannerAds(AdResponse response, Context context, AdRecord base, long startTime, BasePageLoader listener, ReportData reportData) {
        if (response.getAds() != null && !response.getAds().isEmpty()) {
            List<AdContext> ads = response.getAds();
            ArrayList<AdEvent> loadedAds = new ArrayList<>(ads.size());
            Iterator<AdContext> iterator = ads.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    AdContext ad = iterator.next();
                    if (ad.isValid()) {
                        loadedAds.add(new PreloadedAd(context, ad, 5, base));
                    }

                    if (ad.isBlocked() && !AdTypeChecker.isAllowed(ad) || TextUtils.isEmpty(AdVideoData.getVideoUrl(ad))) {
                        continue;
                    }

                    int subType = AdUtils2.getAdSubType((com.bytedance.sdk.openadsdk.core.config.AdModel) ad);
                    if (SdkContext.getSettings().isVideoPreloadEnabled(String.valueOf(subType)) && SdkContext.getSettings().isVideoPreloadAllowed()) {
                        if (AdVideoData.getOrCreatePrimaryVideo(ad) != null) {
                            AdVideoData.getOrCreatePrimaryVideo(ad).setPreloadMode(1);
                        }

                        if (AdVideoData.getSecondaryVideo(ad) != null) {
                            AdVideoData.getSecondaryVideo(ad).setPreloadMode(1);
                        }

                        VideoLoader videoLoader = AdVideoData.buildVideoRequestDefault(4, ad);
                        videoLoader.putExtra(StringCipher.decodeString(new byte[]{}, 98), ad);
                        videoLoader.putExtra(StringDecoder.decodeString(new byte[]{}, 29), base != null ? base.getAdType() : 0);
                        VideoPreloader.preload(videoLoader, (VideoCache.PreloadListener)null);
                    }
                }

                if (!loadedAds.isEmpty()) {
                    EventReporter.reportEventWithTime((com.bytedance.sdk.openadsdk.core.config.AdModel) ads.get(0), AdUtils2.getDisplayName(base.getAdType()), startTime);
                    listener.onAdsLoaded(loadedAds);
                } else {
                    listener.onError(-4, ErrorMessages.forCode(-4));
                    reportData.setStatus(-4);
                    ReportData.reportEvent(reportData);
                }

                return;
            }
        } else {
            listener.onError(-3, ErrorMessages.forCode(-3));
            reportData.setStatus(-3);
            ReportData.reportEvent(reportData);
        }
    }
    /**
     * Same flow as loadFeedAds, with type code 9 and delivery to a BaseVideoLoader.
     */
    public void loadDrawAds(Context context, AdRecord base, BaseVideoLoader listener) {
        long startTime = System.currentTimeMillis();
        SlotInfo slotInfo = new SlotInfo();
        if (listener != null && listener instanceof DispatchCallback) {
            slotInfo.updateTime = ((DispatchCallback)listener).getUpdateTime();
        }

        this.adManager.loadAd(base, slotInfo, 9, new AdLoader.Callback() {
            @Override
            public void onSuccess(AdResponse response, ReportData reportData) {
                dispatchDrawAds(response, context, base, startTime, listener, reportData);
            }

            @Override
            public void onError(int code, String message, ReportData reportData) {
                if (reportData != null) {
                    reportData.setStatus(code);
                    ReportData.reportEvent(reportData);
                }

                listener.onError(code, message);
            }
        });
    }

    /**
     * Draw ads are wrapped as PreloadedVideoAd and collected as AdResult; the result codes -3 and
     * -4 follow the feed case.
     */
    private void dispatchDrawAds(AdResponse response, Context context, AdRecord base, long startTime, BaseVideoLoader listener, ReportData reportData) {
        if (response.getAds() != null && !response.getAds().isEmpty()) {
            List<AdContext> ads = response.getAds();
            ArrayList<AdResult> loadedAds = new ArrayList<>(ads.size());
            Iterator<AdContext> iterator = ads.iterator();

            while(true) {
                while(iterator.hasNext()) {
                    AdContext ad = iterator.next();
                    if (ad.isValid()) {
                        loadedAds.add(new PreloadedVideoAd(context, ad, 9, base));
                    }

                    // Unlike feed and banner there is no blocked check here: any ad with a
                    // non-empty video URL is considered for preloading.
                    if (!TextUtils.isEmpty(AdVideoData.getVideoUrl(ad))) {
                        int subType = AdUtils2.getAdSubType((com.bytedance.sdk.openadsdk.core.config.AdModel) ad);
                        if (SdkContext.getSettings().isVideoPreloadEnabled(String.valueOf(subType)) && SdkContext.getSettings().isVideoPreloadAllowed()) {
                            if (AdVideoData.getOrCreatePrimaryVideo(ad) != null) {
                                AdVideoData.getOrCreatePrimaryVideo(ad).setPreloadMode(1);
                            }

                            if (AdVideoData.getSecondaryVideo(ad) != null) {
                                AdVideoData.getSecondaryVideo(ad).setPreloadMode(1);
                            }

                            VideoLoader videoLoader = AdVideoData.buildVideoRequestDefault(4, ad);
                            videoLoader.putExtra(StringDecoder.decodeString(new byte[]{}, 29), ad);
                            videoLoader.putExtra(StringDecoder.decodeString(new byte[]{}, 45), base != null ? base.getAdType() : 0);
                            VideoPreloader.preload(videoLoader, (VideoCache.PreloadListener)null);
                        }
                    }
                }

                if (!loadedAds.isEmpty()) {
                    EventReporter.reportEventWithTime((com.bytedance.sdk.openadsdk.core.config.AdModel) ads.get(0), AdUtils2.getDisplayName(base.getAdType()), startTime);
                    listener.onAdsLoaded(loadedAds);
                } else {
                    listener.onError(-4, ErrorMessages.forCode(-4));
                    reportData.setStatus(-4);
                    ReportData.reportEvent(reportData);
                }

                return;
            }
        } else {
            listener.onError(-3, ErrorMessages.forCode(-3));
            reportData.setStatus(-3);
            ReportData.reportEvent(reportData);
        }
    }

}
