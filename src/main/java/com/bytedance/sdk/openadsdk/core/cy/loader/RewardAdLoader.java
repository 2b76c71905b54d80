/*
 * Loads reward ads for a slot and turns the first ad of a response into either a cache-hit report
 * or a show handler. Both loadAd and loadAdsWithBundle check the response and let refreshCachedAd
 * merge the new ad's extra JSON into a still-valid cached ad. They then test the first ad with
 * isAdPlayable, and stashExtraAds serializes any remaining ads onto the first. The handler built
 * by createRewardCallback reports to the shared AdListener field, and its finish step calls
 * dispatchShow, which prepares templates, reports preload info and caches video before calling
 * complete. Failures are sent as ReportData events through reportError.
 */
package com.bytedance.sdk.openadsdk.core.cy.loader;

import android.os.Bundle;
import android.text.TextUtils;

import com.protect.strings.decoder.StringDecoder;
import com.bykv.vk.openvk.component.video.api.listener.VideoListener;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.ErrorCodes;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.adload.AdLoadHelper;
import com.bytedance.sdk.openadsdk.core.cache.db.CacheManager;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdListener;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.adload.callback.AdShowHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardAdRequest;
import com.bytedance.sdk.openadsdk.core.component.reward.common.RewardTypes;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardCacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig4;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.ExpressAdInfo;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;
import com.bytedance.sdk.openadsdk.core.config.PlayState;
import com.bytedance.sdk.openadsdk.core.config.PlayableSettings;
import com.bytedance.sdk.openadsdk.core.config.ReportData;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressListener;
import com.bytedance.sdk.openadsdk.core.preload.AdReportRequest;
import com.bytedance.sdk.openadsdk.core.report.EventTimeReporter;
import com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder;
import com.bytedance.sdk.openadsdk.core.log.LoadTypeConverter;
import com.bytedance.sdk.openadsdk.core.stats.EventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateModel;
import com.bytedance.sdk.openadsdk.core.video.cache.VideoPlayer;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.network.ImageLoader;
import com.bytedance.sdk.openadsdk.network.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import protect.runtime.strings.secondary.decoder.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励广告加载器：负责激励广告缓存检查与上报、优先级比较、视频预缓存与展示回调封装、扩展广告暂存、以及加载请求编排。
 */
public class RewardAdLoader implements RewardLoader {
    /**
     * Listener whose getCallback() receives the cache-hit, ready and loaded events; it may be
     * null, and every use checks it first.
     */
    public AdListener callback;

    public RewardAdLoader(AdListener callback) {
        this.callback = callback;
    }

    /** 校验并刷新缓存中的激励广告内容（存在则更新扩展 JSON） */
    private boolean refreshCachedAd(String slotId, AdModel newAd) {
        // A disabled slot stops the merge before any cache lookup, and the caller then continues
        // with its normal checks.
        boolean slotEnabled = SdkContext.getInstance().isSlotEnabled(slotId);
        if (!slotEnabled) {
            return false;
        }
        if (newAd == null) {
            return false;
        }
        // The request type selects which cache to evict from; with isEnabled as written here
        // returning true, it is 7.
        int type = isEnabled() ? 7 : 8;
        AdModel valid = (AdModel) RewardCacheManager.getInstance().getValidCache(isEnabled(), slotId);
        if (valid == null) {
            return false;
        }
        long cacheDuration = valid.getCacheDuration();
        // The cached ad expires at its cache time plus its duration. For example, cached at 1,000
        // with duration 500, it is evicted and ignored once the clock passes 1,500.
        if (valid.getCacheTime() + cacheDuration < System.currentTimeMillis()) {
            CacheManager.forType(type).remove(slotId);
            return false;
        }
        boolean isSame = TextUtils.equals(valid.getRequestKey(), newAd.getRequestKey());
        int mode = isEnabled() ? 7 : 8;
        // A report is needed only when the request keys differ and the new ad's status check is
        // not 200. A matching key, or a status of 200, falls through to the merge below.
        boolean needReport = !isSame && AdInfoParser.checkStatus(newAd, mode) != 200;
        if (!needReport) {
            // Each top-level key of the new ad's extra JSON overwrites the same key in the cached
            // ad's parsed JSON. The raw JSON string is then rebuilt from the parsed JSON so that
            // the two stay in sync.
            String ext = String.valueOf(newAd.getExtraJson());
            try {
                JSONObject json = new JSONObject(ext);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    json.get(k);
                    valid.getParsedJson().put(k, json.get(k));
                }
                valid.setRawJson(valid.getParsedJson().toString());
            } catch (Exception ex) {
                Logger2.e(ex);
            }
            return false;
        }
        return true;
    }

    /** 将首个之后的广告标记完成并序列化挂到首个广告上 */
    private void stashExtraAds(AdResponse resp) {
        // A response with zero or one ad has nothing to stash.
        if (resp.getAds().size() <= 1) {
            return;
        }
        // Everything after index 0 is stashed. With three ads, ads 1 and 2 are marked completed
        // and serialized into one JSON array on ad 0.
        List<AdModel> sublist = (List) resp.getAds().subList(1, resp.getAds().size());
        JSONArray arr = new JSONArray();
        for (AdModel m : sublist) {
            PlayState state = m.getPlayState();
            if (state != null) state.setCompleted(true);
            arr.put(m.toJson());
        }
        // The array is attached only when at least one ad was serialized.
        if (arr.length() > 0) {
            ((AdModel) resp.getAds().get(0)).setExtraItems(arr.toString());
        }
    }

    /** 判断响应中的首个广告是否通过校验且优先级非零 */
    public boolean isAdPlayable(AdResponse resp, AdRecord spec) {
        // A null response, a null or empty ad list, a disallowed first ad or a zero priority all
        // leave the result false. Only the first ad is examined.
        boolean playable = false;
        if (resp != null) {
            List<AdModel> list = (List) resp.getAds();
            if (list != null && !list.isEmpty()) {
                AdModel ad = list.get(0);
                if (AdConfig4.isAllowed(isEnabled(), ad, false) && AdConfig4.getPriority(ad) != 0) {
                    playable = true;
                }
            }
        }
        return playable;
    }

    /** 预加载入口：按广告位配置拉取广告并处理返回结果 */
    @Override
    public void loadAd(AdRecord spec) {
        boolean slotEnabled = SdkContext.getInstance().isSlotEnabled(spec.getSlotId());
        if (!slotEnabled) {
            return;
        }
        // A fixed priority of 2 is sent for this load. The page index becomes 2 only for preferred
        // slots or specs with a positive rate.
        AdRequestInfo integer = new AdRequestInfo();
        integer.priority = 2;
        if (SdkContext.getInstance().isSlotPreferred(spec.getSlotId()) || spec.getRate() > 0f) {
            integer.pageIndex = 2;
        }
        int reqType = isEnabled() ? 7 : 8;
        SdkContext.getAdLoader().loadAds(spec, integer, reqType, new AdLoader.LoadCallback() {
            @Override
            public void onSuccess(AdResponse response, ReportData request) {
                // An empty or null ad list is reported as error -3 and nothing is cached.
                if (response.getAds() == null || response.getAds().isEmpty()) {
                    reportError(spec.getSlotId(), -3, ErrorCodes.getMessage(-3), request);
                    return;
                }
                AdModel ad = (AdModel) response.getAds().get(0);
                // A true result means the cached ad differs and the new one failed its status
                // check, so this response is dropped without an error report.
                if (refreshCachedAd(spec.getSlotId(), ad)) {
                    return;
                }
                // The cache-hit path is taken only for a reward ad whose playable check fails. Any
                // other case is reported as error -4.
                if (ad.isRewardAd() && !isAdPlayable(response, spec)) {
                    stashExtraAds(response);
                    if (callback != null) {
                        callback.getCallback().onCacheHit(spec, ad);
                    }
                    // Event payload with the reward type, ad id and creative id. JSON failures are
                    // ignored so that the report is still sent.
                    JSONObject json = new JSONObject();
                    try {
                        json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 16), RewardTypes.toRewardType(isEnabled()));
                        json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 15), ad.getAdId());
                        json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 6), ad.getCreativeId());
                    } catch (Exception ignored) {
                    }
                    EventReporter.getInstance().reportAdJsonData(ad, StringDecoder.decodeString(new byte[]{}, 26), json);
                    return;
                } else {
                    reportError(spec.getSlotId(), -4, ErrorCodes.getMessage(-4), request);
                }
            }

            @Override
            public void onError(int status, String requestId, ReportData report) {
                // The load error's status and request id are copied into the report before it is
                // sent.
                report.setStatus(status);
                report.setRequestId(requestId);
                ReportData.reportEvent(report);
            }
        });
    }

    /** 命令式加载：带回调并返回可显示句柄 */
    @Override
    public AdShowHandler loadAdsWithBundle(AdResponse resp, ReportData report, AdRequestInfo info, AdRecord spec, AdLoadCallback callback) {
        // Unlike loadAd, errors here go both to the caller's callback parameter and to the report.
        // Here the callback parameter hides the field, which is reached as this.callback.
        if (resp.getAds() == null || resp.getAds().isEmpty()) {
            if (callback != null) callback.onError(-3, ErrorCodes.getMessage(-3));
            reportError(spec.getSlotId(), -3, ErrorCodes.getMessage(-3), report);
            return null;
        }
        // Missing extras make both flags false and the timestamp 0, so the method takes the
        // handler branch with a zero start time.
        Bundle event = info == null ? null : info.extras;
        boolean fgKey = event != null && event.getBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 166), false);
        boolean isStealKey = event != null && event.getBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 145), false);
        long ts = 0;
        if (event != null) {
            ts = event.getLong(SecondaryStringDecoder.decodeString(new byte[]{}, 214), 0);
        }
        resp.getAds().size();
        AdModel ad = (AdModel) resp.getAds().get(0);
        // A true result drops this response, and the method returns no handler.
        if (refreshCachedAd(spec.getSlotId(), ad)) {
            return null;
        }
        if (ad.isRewardAd() && !isAdPlayable(resp, spec)) {
            stashExtraAds(resp);
            // When the first flag is set, the ad is only reported as a cache hit and null is
            // returned. Otherwise a fresh bundle carries the timestamp and the second flag to
            // createRewardCallback, and the third value in that bundle is always false.
            if (fgKey) {
                if (this.callback != null) {
                    this.callback.getCallback().onCacheHit(spec, ad);
                }
                JSONObject json = new JSONObject();
                try {
                    json.put(StringDecoder.decodeString(new byte[]{}, 55), RewardTypes.toRewardType(isEnabled()));
                    json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 183), ad.getAdId());
                    json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 86), ad.getCreativeId());
                } catch (Exception ignored) {
                }
                EventReporter.getInstance().reportAdJsonData(ad, StringDecoder.decodeString(new byte[]{}, 12), json);
            } else {
                Bundle extra = new Bundle();
                extra.putLong(StringDecoder.decodeString(new byte[]{}, 151), ts);
                extra.putBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 175), isStealKey);
                extra.putBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 11), false);
                return createRewardCallback(ad, spec, callback, extra);
            }
        } else {
            if (callback != null) {
                callback.onError(-4, ErrorCodes.getMessage(-4));
            }
            reportError(spec.getSlotId(), -4, ErrorCodes.getMessage(-4), report);
        }
        return null;
    }

    /** 构建显示回调，并在 finish 时上报命中信息并分发展示 */
    @Override
    public AdShowHandler createRewardCallback(AdModel ad, AdRecord cacheKey, AdLoadCallback loadCallback, Bundle ctx) {
        // Reads its settings from the context bundle. Missing booleans default to false and a
        // missing long to 0, and the video flag then picks request type 101 or 102.
        RewardAdRequest req = new RewardAdRequest(SdkContext.getContext(), ad, cacheKey);
        boolean isRewardVideo = ctx.getBoolean(StringDecoder.decodeString(new byte[]{}, 240), false);
        boolean preload = ctx.getBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 35), false);
        long now = ctx.getLong(SecondaryStringDecoder.decodeString(new byte[]{}, 185));
        req.setRewardVideo(isRewardVideo);
        req.setRequestType(isRewardVideo ? 101 : 102);
        // Without a positive expiry the request expires 175 minutes from now (10,500,000 ms).
        // Otherwise the expiry is the ad's seconds times 1,000, so 30 seconds gives 30,000.
        if (ad.getExpireSeconds() <= 0) {
            req.setExpireTime(System.currentTimeMillis() + 175 * 60 * 1000L);
        } else {
            req.setExpireTime(ad.getExpireSeconds() * 1000L);
        }
        // Preloading starts only for reward-video ads that have live metrics disabled, are not
        // native ads and have no playable link.
        if (!LiveMetricsHelper.isMetricsEnabled(ad) && !AdUtils.isNativeAd(ad)) {
            if (!PlayableSettings.hasLink(ad)) {
                if (isRewardVideo) {
                    req.preload();
                }
            }
        }
        return new AdShowHandler() {
            // The flag lets show fire onVideoReady or onAdReady at most once per handler, even
            // when callers on several threads race.
            private final AtomicBoolean mShowed = new AtomicBoolean(false);

            @Override
            public void show() {
                if (mShowed.compareAndSet(false, true)) {
                    if (isRewardVideo) {
                        if (callback != null) {
                            callback.getCallback().onVideoReady(cacheKey, ad);
                        }
                    } else {
                        if (callback != null) {
                            callback.getCallback().onAdReady(cacheKey, ad);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                // The timed event is sent only when a start time was supplied. complete then marks
                // the request result as 1 and passes the request to the load callback.
                if (now != 0) {
                    EventTimeReporter.reportEventWithTime(ad, AdUtils2.getIntentTypeCode(cacheKey.getIntentType()), now);
                }
                req.setResult(1);
                AdLoadCallback listener = loadCallback;
                if (listener != null) {
                    listener.onCompleted(req);
                }
            }

            @Override
            public void finish() {
                // finish tells the listener and the load callback that the ad is ready, reports
                // the load details, and then starts asset and video preparation through
                // dispatchShow.
                if (callback != null) {
                    callback.getCallback().onLoaded(cacheKey, ad, req, isRewardVideo);
                }
                AdLoadCallback listener = loadCallback;
                if (listener != null) {
                    listener.onReady(req);
                }
                JSONObject data = new JSONObject();
                try {
                    data.put(SecondaryStringDecoder.decodeString(new byte[]{}, 89), preload);
                    data.put(StringDecoder.decodeString(new byte[]{}, 118), isRewardVideo);
                    data.put(StringDecoder.decodeString(new byte[]{}, 146), !TextUtils.isEmpty(cacheKey.getPayload()));
                    data.put(StringDecoder.decodeString(new byte[]{}, 27), RewardTypes.toRewardType(isEnabled()));
                    data.put(SecondaryStringDecoder.decodeString(new byte[]{}, 148), ad.getAdId());
                    data.put(StringDecoder.decodeString(new byte[]{}, 204), ad.getCreativeId());
                    // Elapsed time since the supplied start: a start of 1,000 and a clock of 1,500
                    // report 500. With a start of 0 the raw clock value is reported.
                    data.put(StringDecoder.decodeString(new byte[]{}, 138), System.currentTimeMillis() - now);
                } catch (JSONException ignored) {
                }
                EventReporter.getInstance().reportAdJsonData(ad, StringDecoder.decodeString(new byte[]{}, 222), data);
                dispatchShow(this, ad, cacheKey);
            }
        };
    }

    @Override
    public void reportLoadError(AdRecord spec, int status, String msg, ReportData report) {
        // A null spec skips the report, because the slot id comes from it.
        if (spec != null) {
            reportError(spec.getSlotId(), status, msg, report);
        }
    }

    private void reportError(String id, int status, String msg, ReportData report) {
        // Fills in the status and message, attaches a JSON extra holding the reward type, the app
        // id and the slot id, and sends the report. JSON failures are ignored so that the report
        // still goes out.
        report.setStatus(status);
        report.setRequestId(msg);
        JSONObject json = new JSONObject();
        try {
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 41), RewardTypes.toRewardType(isEnabled()));
            json.put(StringDecoder.decodeString(new byte[]{}, 18), AdSdkManager.getInstance().getAppId());
            json.put(StringDecoder.decodeString(new byte[]{}, 41), id);
        } catch (Exception ignored) {
        }
        report.setExtra(json);
        ReportData.reportEvent(report);
    }

    public void reportAdDisplay(AdRecord key, AdModel ad, boolean r) {
        if (ad == null) {
            return;
        }
        // The flag r picks one of two event categories. The ad's trace id and raw JSON label the
        // record.
        new EventRecordBuilder().setLabel(ad.getTraceId()).setCategory(r ? SecondaryStringDecoder.decodeString(new byte[]{}, 219) : SecondaryStringDecoder.decodeString(new byte[]{}, 119)).setPlacementId(ad.getRawJson()).setEventName(SecondaryStringDecoder.decodeString(new byte[]{}, 6)).send(new ResponseCallback() {
            @Override
            public void onResponse(JSONObject json) throws JSONException {
                JSONObject stat = new JSONObject();
                // Load type 1 and load type 3 are each recorded under their own key with that
                // value, and any other type records -1. A null load type adds nothing, while the
                // constant 2 is always added before the object is stored as a string.
                if (key.getLoadType() != null) {
                    int real = LoadTypeConverter.toLoadType(key.getLoadType());
                    if (real != 1) {
                        if (real != 3) {
                            stat.put(SecondaryStringDecoder.decodeString(new byte[]{}, 196), -1);
                        } else {
                            stat.put(SecondaryStringDecoder.decodeString(new byte[]{}, 29), 3);
                        }
                    } else {
                        stat.put(SecondaryStringDecoder.decodeString(new byte[]{}, 54), 1);
                    }
                }
                stat.put(StringDecoder.decodeString(new byte[]{}, 193), 2);
                json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 11), stat.toString());
            }
        });
    }

    public void dispatchShow(AdShowHandler show, AdModel ad, AdRecord cacheKey) {
        // Assets and preload reporting run before any branch, so every path prepares templates.
        prepareAdAssets(ad, cacheKey);
        // For metrics-enabled ads, only tracking URLs are sent and the ad completes at once, with
        // no video caching.
        if (LiveMetricsHelper.isMetricsEnabled(ad)) {
            LiveMetricsHelper.sendTrackingUrls(ad);
            show.complete();
            return;
        }
        // Native ads complete immediately whether or not the valid-and-supported checks started a
        // video load.
        if (AdUtils.isNativeAd(ad)) {
            if (AdDisplayConfig.isValid(ad)) {
                if (AdTypeChecker.isSupported(ad)) {
                    loadVideo(cacheKey, ad, show);
                }
            }
            show.complete();
            return;
        }
        // For all other ads, completion is left to the video listener. If the ad has no primary
        // video, loadVideo returns and complete is not called here.
        loadVideo(cacheKey, ad, show);
    }

    public void prepareAdAssets(AdModel ad, AdRecord ironSource) {
        String slotId = ironSource.getSlotId();
        reportPreloadInfo(slotId, ad);
        // A template-based ad whose template is not yet loaded is rendered from its express info,
        // if that info exists.
        if (UgenoUtils.isUgenoAd(ad) && !UgenoUtils.isTemplateLoaded(ad)) {
            ExpressAdInfo siInfo = ExpressConfig.getExtInfo(ad);
            if (siInfo != null) {
                UgenoUtils.render(siInfo.getTemplateName(), siInfo.getTemplateJson(), (ExpressListener) null);
            }
        }
        // Templates from both the config list and the extra-info list are rendered by URL and
        // name, with no listener.
        if (isEnabled()) {
            for (TemplateInfo item : AdConfig.getItems(ad)) {
                TemplateModel tpl = new TemplateModel();
                tpl.setName(item.getTemplateName());
                tpl.setUrl(item.getTemplateUrl());
                tpl.setKey(item.getTemplateName());
                UgenoUtils.render(item.getTemplateUrl(), item.getTemplateName(), (ExpressListener) null);
            }
            for (TemplateInfo item : AdExtraInfo.getItems(ad)) {
                TemplateModel tpl = new TemplateModel();
                tpl.setName(item.getTemplateName());
                tpl.setUrl(item.getTemplateUrl());
                tpl.setKey(item.getTemplateName());
                UgenoUtils.render(item.getTemplateUrl(), item.getTemplateName(), (ExpressListener) null);
            }
        }
    }

    @Override
    public boolean processCachedAd(AdRecord r, AdModel c) {
        // A cached ad that fails the helper check is rejected without a report. A passing ad is
        // reported as displayed with the enabled flag as its category selector.
        boolean ok = AdLoadHelper.checkAd(r, c, isEnabled());
        if (!ok) {
            return false;
        }
        reportAdDisplay(r, c, isEnabled());
        return true;
    }

    private void loadVideo(AdRecord cacheKey, AdModel ad, AdShowHandler show) {
        // An ad without a primary video is skipped, which leaves completion to whoever called this
        // method.
        if (AdVideoData.getOrCreatePrimaryVideo(ad) == null) {
            return;
        }
        // The request carries the ad and its cache key as extras for the player's listeners.
        VideoLoader loader = AdVideoData.buildVideoRequestDefault(1, ad);
        loader.putExtra(StringDecoder.decodeString(new byte[]{}, 117), ad);
        loader.putExtra(SecondaryStringDecoder.decodeString(new byte[]{}, 139), cacheKey);
        VideoPlayer.play(loader, new VideoListener() {
            @Override
            public void onError(VideoLoader request, int vol, String f) {
                Logger2.e(StringDecoder.decodeString(new byte[]{}, 47), StringDecoder.decodeString(new byte[]{}, 63));
                // A playback error still completes the handler when the ad's video cache is
                // already ready; otherwise the error is only logged.
                if (!AdVideoData.isCacheReady(ad)) {
                    Logger2.e(SecondaryStringDecoder.decodeString(new byte[]{}, 177), StringDecoder.decodeString(new byte[]{}, 32));
                    return;
                } else {
                    if (show != null) {
                        show.complete();
                    }
                    return;
                }
            }

            @Override
            public void onComplete(VideoLoader request, int vol) {
                // A successful cache completes the handler when one was given.
                Logger2.e(SecondaryStringDecoder.decodeString(new byte[]{}, 153), SecondaryStringDecoder.decodeString(new byte[]{}, 40));
                if (show != null) {
                    show.complete();
                }
            }
        });
    }

    /**
     * Sent only when the ad has an extension with a non-empty URL. Any throwable is swallowed, so
     * reporting never interrupts asset preparation.
     */
    private void reportPreloadInfo(String slotId, AdModel ad) {
        try {
            AdExt ext = ad.getAdExt();
            if (ext == null || TextUtils.isEmpty(ext.getUrl())) {
                return;
            }
            AdReportRequest report = new AdReportRequest(true);
            report.setKey(slotId);
            // The report is typed 8 and keyed by slot id, and it carries the ad's trace id, raw
            // JSON and action data.
            report.setType(8);
            report.setTraceId(ad.getTraceId());
            report.setPayload(ad.getRawJson());
            report.setExtra(AdUtils2.getAdAction(ad));
            ImageLoader.with(ext).send(report);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The fixed true value here decides the cache type, the reward type and the template rendering
     * throughout this class.
     */
    public boolean isEnabled() {
        return true;
    }
}
