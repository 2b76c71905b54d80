/*
 * Requests splash ads, hands cacheable results to the subclass's loadWithRequest and prefetches
 * the first image material. Two atomic flags coordinate the work: loading blocks new requests
 * while a splash load is under way, and requesting is claimed when a request starts and cleared
 * when it fails, returns nothing usable, or its material fetch finishes. create() picks the
 * subclass from a bit in the stored threshold value, and isEnabled uses other bits of the same
 * value to gate which load types use the cache. Subclasses supply loading, event reporting,
 * release and cancel.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.loader.LoadResponse;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache.db.CacheManager;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashUtils;
import com.bytedance.sdk.openadsdk.core.component.splash.model.base.ResultPair;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdItem;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.config.AdModel2;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.AdSplashConfig;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.ReportData;
import com.bytedance.sdk.openadsdk.core.config.SlotInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdImageLoader;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.log2.LogInitializer;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.image.ImageResult;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.net.ImageRequest;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;
import com.shield.text.codec.StringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import shield.text.codec.runtime.internal.StringCipher;

/**
 * 开屏广告缓存加载器，负责广告请求、缓存与物料预加载。
 */
public abstract class SplashAdLoader {

    /** 材料加载开始时间 */
    public long loadStartTime = 0;

    /** 材料加载开始时的 elapsed time */
    public long loadStartElapsed = 0;

    /** 是否正在加载广告 */
    public AtomicBoolean loading = new AtomicBoolean(false);

    /** 是否正在请求 */
    public AtomicBoolean requesting = new AtomicBoolean(false);

    public AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * 根据配置创建对应实现的加载器。
     */
    public static SplashAdLoader create() {
        // Bit 16 of the threshold value picks the implementation: for example 18 (16 plus 2)
        // yields SplashAdCache, while 2 yields SplashCacheLoader.
        return (SettingsStore.getInstance().getThresholdValue() & 16) == 16 ? new SplashAdCache() : new SplashCacheLoader();
    }

    /**
     * 预加载指定广告。
     *
     * @param base 广告基础数据
     * @param slotInfo 广告位信息
     */
    public void preload(AdRecord base, SlotInfo slotInfo) {
        // A request starts only when preloading is enabled for the slot type and base carries no
        // ad payload; a null base also skips it.
        if (SdkContext.getSettings().isPreloadEnabled(AdUtils2.getSlotType(base))) {
            if (base != null && TextUtils.isEmpty(base.getAdPayload())) {
                LogInitializer.logVerbose(StringCipher.decodeString(new byte[]{}, 228), StringCipher.decodeString(new byte[]{}, 64));
                // The request uses slotInfo.copy(), or a fresh SlotInfo when none is given,
                // stamped with the current time and the SDK's source type before requestAd runs.
                SlotInfo slot = slotInfo == null ? new SlotInfo() : slotInfo.copy();
                slot.createTime = System.currentTimeMillis();
                slot.sourceType = AdSdkManager.getInstance().getSourceType();
                requestAd(base, slot);
            }
        }
    }

    /**
     * 加载开屏广告（含缓存校验、请求与材料预取）。
     *
     * @param result 加载结果
     * @param base  广告基础数据
     * @param cache 是否使用缓存
     * @param loadType 加载类型
     */
    public void loadSplash(SplashAdResult result, AdRecord base, boolean cache, int loadType) {
        // Nothing happens unless the load type is cache-enabled and the result's ad is cacheable;
        // a load already in progress also returns early.
        if (isEnabled(loadType)) {
            if (CacheManager.isCacheable(result.getAd())) {
                if (loading.get()) return;
                // While loading is set, requestAd refuses new requests and its success callback
                // skips caching.
                loading.set(true);
                LogInitializer.logVerbose(StringCipher.decodeString(new byte[]{}, 129), StringCipher.decodeString(new byte[]{}, 4));
                loadWithRequest(new AdModel2(result.getResponse(), result.getAd(), null), base, false);
                // The cache flag only controls whether the image material is prefetched;
                // loadWithRequest always receives false.
                if (cache) {
                    fetchMaterial(result.getResponse(), result.getAd(), base);
                }
                LogInitializer.logVerbose(StringCipher.decodeString(new byte[]{}, 106), StringCipher.decodeString(new byte[]{}, 60));
            }
        }
    }

    /**
     * 判断当前加载类型是否启用缓存。
     *
     * @param loadType 加载类型
     * @return 是否启用
     */
    public static boolean isEnabled(int loadType) {
        // Load type 2 needs bit 2 and types 1 and 3 need bit 32; any other type is disabled. For
        // example a threshold value of 34 enables types 1, 2 and 3, while 16 enables none.
        int thresholdValue = SettingsStore.getInstance().getThresholdValue();
        return loadType == 2 ? (thresholdValue & 2) == 2 : (loadType == 3 || loadType == 1) && (thresholdValue & 32) == 32;
    }

    /**
     * 使用 SDK 缓存策略请求广告并预取材料。
     *
     * @param base 广告基础数据
     * @param slotInfo 广告位信息
     */
    public void requestAd(AdRecord base, SlotInfo slotInfo) {
        // loading is only read, but getAndSet claims requesting atomically, so of two concurrent
        // callers only one issues the request.
        if (loading.get()) {
            LogInitializer.logVerbose(StringDecoder.decodeString(new byte[]{}, 200), StringDecoder.decodeString(new byte[]{}, 81));
        }else if (requesting.getAndSet(true)) {
            LogInitializer.logVerbose(StringDecoder.decodeString(new byte[]{}, 130), StringCipher.decodeString(new byte[]{}, 62));
        } else {
            // For a special code ID the request is marked with page index 2; a null slotInfo skips
            // this.
            if (SdkContext.getSettings().isSpecialSlot(base.getCodeId()) && slotInfo != null) {
                slotInfo.pageIndex = 2;
            }
            SdkContext.getAdLoader().loadAd(base, slotInfo, 4, new AdLoader.Callback() {

                @Override
                public void onError(int errCode, String errMsg, ReportData reportData) {
                    // Clearing requesting lets a later preload start a new request.
                    requesting.set(false);
                    reportData.setStatus(errCode);
                    ReportData.reportEvent(reportData);
                }

                @Override
                public void onSuccess(AdResponse response, ReportData reportData) {
                    // Only the first ad of a valid response is considered.
                    if (SplashUtils.isValidResponse(response)) {
                        AdContext adData = response.getAds().get(0);
                        if (adData.isValid()) {
                            // When a splash load is under way, or the ad is not cacheable, the
                            // response is dropped here without calling loadWithRequest.
                            if (loading == null || !loading.get()) {
                                if (CacheManager.isCacheable((com.bytedance.sdk.openadsdk.core.config.AdModel) adData)) {
                                    loadWithRequest(new AdModel2(response, adData, null), base, false);
                                    // requesting stays set on this path and is cleared by the
                                    // material fetch callbacks.
                                    fetchMaterial(response, adData, base);
                                }
                            }
                        } else {
                            requesting.set(false);
                            reportData.setStatus(-4);
                            ReportData.reportEvent(reportData);
                        }
                    } else {
                        requesting.set(false);
                    }
                }
            });
        }
    }

    public abstract void reportEvent(String msg, String seqId, boolean cache, boolean show, Object obj);

    /**
     * 预取广告物料。
     *
     * @param response 广告响应
     * @param adData 广告数据
     */
    public void fetchMaterial(AdResponse response, AdContext adData, AdRecord base) {
        // Only the first image of the list is fetched; a null or empty list loads nothing.
        if (adData.getImageList() != null && adData.getImageList().size() > 0) {
            List<AdExt> images = adData.getImageList();
            AdExt mat = images.get(0);
            String url = mat.getUrl();
            int mtWidth = mat.getWidth();
            int mtHeight = mat.getHeight();
            // Both clocks are recorded: wall-clock time for the timing event and elapsed realtime
            // for the load statistics.
            loadStartTime = System.currentTimeMillis();
            loadStartElapsed = SystemClock.elapsedRealtime();
            AdSplashConfig adSplashConfig = AdManagerHolder.getInstance().getSplashManager().getSplashConfig();
            // The splash config is marked inactive before the material load starts; this is
            // skipped when there is no config.
            if (adSplashConfig != null) {
                adSplashConfig.setActive(false);
            }
            // Captured once before the load so both callbacks branch on the same answer.
            boolean videoIsPrePared = AdVideoData.getOrCreatePrimaryVideo(adData) != null;
            AdImageLoader.loadAdMaterial(new ImageRequest(url, (String) mat.getCacheKey()), mtWidth, mtHeight, new AdImageLoader.LoadCallback() {

                @Override
                public void onSuccess(ImageResult result, LoadResponse response1) {
                    SplashUtils.onMaterialLoadFinished(response);
                    // With no video, a timing event carries the material load duration in
                    // milliseconds; with a video, the load statistic below is reported instead.
                    if (!videoIsPrePared) {
                        EventReporter.reportTiming((com.bytedance.sdk.openadsdk.core.config.AdModel) adData, StringCipher.decodeString(new byte[]{}, 226), System.currentTimeMillis() - loadStartTime);
                    }
                    // Zeroed after use so the next fetch starts a fresh measurement.
                    loadStartTime = 0;
                    if (videoIsPrePared) {
                        SplashUtils.reportLoadStat(loadStartElapsed, false, true, adData, 0L, StringCipher.decodeString(new byte[]{}, 129));
                    }
                    requesting.set(false);
                }

                @Override
                public void onFailure() {
                    SplashUtils.onMaterialLoadFinished(response);
                    if (videoIsPrePared) {
                        // A failure with a video reports code -7; without one only the finish
                        // notification happens.
                        SplashUtils.reportLoadStat(loadStartElapsed, false, false, adData, -7L, StringDecoder.decodeString(new byte[]{}, 136));
                    }
                    // Clearing requesting in both callbacks ends the request cycle begun in
                    // requestAd.
                    requesting.set(false);
                }
            }, MediaEngineHolder.getRootDirPath(), 4, null, false);
        }
    }

    public abstract void loadWithCallback(SplashLoadResult loadResult, String slotId, LoadCallback callback);

    public abstract void loadWithResult(ResultPair<SplashAdItem, SplashLoadResult> result, com.bytedance.sdk.openadsdk.core.config.AdModel adData, AdRecord base, boolean cache);

    /**
     * Every call in this class passes false for cache.
     */
    public abstract void loadWithRequest(AdModel2 model, AdRecord base, boolean cache);


    public abstract void release();

    public abstract void cancel();

    /**
     * 加载完成/失败回调。
     */
    public interface LoadCallback {
        void onFinish();

        void onFail(SplashAdResult LoadResult);
    }
}
