/*
 * Keeps a splash ad response per cache slot in two key-value stores so a later load can serve it
 * without a request. loadWithRequest writes an expire time, a write time in seconds and a presence
 * flag to the lazily opened store, then hands the model to a reused background task that
 * serializes the response and ad id into the main store. hasCache and loadWithCallback read those
 * values back: they check the flag and the stored time window, report an event when the window has
 * passed, and rebuild an AdResponse from the stored JSON for the callback. loadWithResult matches
 * the incoming ad id against a stored id and, on a match, sets the shared pending flag once and
 * clears the slot's entries.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.openadsdk.core.AdResponseParser;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashUtils;
import com.bytedance.sdk.openadsdk.core.component.splash.model.base.ResultPair;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdItem;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdModel2;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.log2.LogInitializer;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.task.callback.ResultCallback;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashCacheLoader extends SplashAdLoader {
    /**
     * Created on the first scheduleCacheTask call and reused afterwards, with only its model
     * replaced.
     */
    private CacheTask cacheTask;
    /**
     * Opened on first use by getLazyCache; volatile so a reference assigned on one thread is seen
     * by others.
     */
    private volatile CacheStore lazyCache = null;
    /**
     * Opened when the loader is constructed; holds the serialized responses and ad ids read by
     * getAdResponse and loadWithResult.
     */
    private CacheStore store = AdSdkClient.newRequest(oO0Ooo.oO0Ooo(new byte[]{}, 82));

    /**
     * Snapshot built by readState; the defaults (expired, all times zero) are what an empty slot
     * id gets back.
     */
    public static class CacheState {
        public boolean expired = true;
        public long start = 0L;
        public long end = 0L;
        public long now = 0L;
    }

    public class CacheTask extends NamedRunnable {
        private AdModel2 model;

        public CacheTask(AdModel2 adModel2) {
            super(oO.oO0Ooo(new byte[]{}, 166));
            this.model = adModel2;
        }

        @Override
        public void run() {
            writeCache();
        }

        public void setModel(AdModel2 adModel2) {
            this.model = adModel2;
        }

        /**
         * Any Throwable is swallowed so a failed background write ends the task quietly instead of
         * propagating on the executor thread.
         */
        private void writeCache() {
            try {
                int slot = SplashUtils.getCacheSlot(this.model);
                // A non-positive slot means the model has nothing to cache, so nothing is written.
                if (slot <= 0) {
                    return;
                }
                String cachedAdId = SplashCacheLoader.getStore(SplashCacheLoader.this)
                        .getString(oO.oO0Ooo(new byte[]{}, 181), "");
                // Skip when this ad is already cached
                if (!TextUtils.isEmpty(cachedAdId) && cachedAdId.equals(this.model.getAd().getAdId())) {
                    LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 6),
                            oO.oO0Ooo(new byte[]{}, 136) + slot + oO.oO0Ooo(new byte[]{}, 214)
                                    + this.model.getAd().getAdId());
                    return;
                }
                // The JSON write can be skipped when toJson returns null, but the ad id is still
                // stored after it.
                JSONObject json = this.model.getResponse().toJson();
                if (json != null) {
                    SplashCacheLoader.getStore(SplashCacheLoader.this)
                            .putString(oO.oO0Ooo(new byte[]{}, 5).concat(String.valueOf(slot)), json.toString());
                }
                SplashCacheLoader.getStore(SplashCacheLoader.this)
                        .putString(oO.oO0Ooo(new byte[]{}, 176).concat(String.valueOf(slot)), this.model.getAd().getAdId());
                LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 121),
                        oO.oO0Ooo(new byte[]{}, 158) + slot + oO.oO0Ooo(new byte[]{}, 28)
                                + this.model.getAd().getAdId());
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Static accessor through which the inner CacheTask reaches the outer instance's main store.
     */
    public static CacheStore getStore(SplashCacheLoader splashCacheLoader) {
        return splashCacheLoader.store;
    }

    /**
     * Returns true as soon as hasCache passes; otherwise it marks a non-null result with status 0,
     * error code 1 and a message before returning false.
     */
    private boolean validate(SplashLoadResult splashLoadResult, String slotId) {
        if (hasCache(slotId)) {
            return true;
        }
        if (splashLoadResult != null) {
            splashLoadResult.setStatus(0);
            splashLoadResult.setErrorCode(1);
            splashLoadResult.setMessage(oO0Ooo.oO0Ooo(new byte[]{}, 171));
        }
        return false;
    }

    /**
     * Because one task instance is reused, a run still queued when a new model arrives writes the
     * newer model, since run reads the field at execution time.
     */
    private void scheduleCacheTask(AdModel2 adModel2) {
        CacheTask cacheTask = this.cacheTask;
        if (cacheTask == null) {
            this.cacheTask = new CacheTask(adModel2);
        } else {
            cacheTask.setModel(adModel2);
        }
        TaskExecutor.execute(this.cacheTask, 10);
    }

    @Override
    public void cancel() {
    }

    public static void clearContext() {
        SdkContext.getInstance().clear();
    }

    /**
     * The && short-circuits, so the expiry check and its report happen only for slots whose
     * presence flag is true; an empty id is always a miss.
     */
    public boolean hasCache(String slotId) {
        if (TextUtils.isEmpty(slotId)) {
            return false;
        }
        return getLazyCache().getBoolean(oO0Ooo.oO0Ooo(new byte[]{}, 56) + slotId, false) && !isExpiredAndReport(slotId);
    }

    @Override
    public void reportEvent(String msg, String seqId, boolean cache, boolean show, Object obj) {
    }

    /**
     * Clears two stores opened by name; any failure while opening or clearing them is ignored.
     */
    @Override
    public void release() {
        try {
            AdSdkClient.newRequest(oO0Ooo.oO0Ooo(new byte[]{}, 109)).clear();
            AdSdkClient.newRequest(oO0Ooo.oO0Ooo(new byte[]{}, 89)).clear();
        } catch (Throwable th) {
        }
    }

    @Override
    public void loadWithCallback(SplashLoadResult splashLoadResult, String slotId, SplashAdLoader.LoadCallback loadCallback) {
        AdModel adModel;
        // Returns without touching the callback, so a null callback or empty slot produces no
        // notification at all.
        if (TextUtils.isEmpty(slotId) || loadCallback == null) {
            return;
        }
        // On a cache miss the callback gets onFinish, and the result was already marked by
        // validate.
        if (!validate(splashLoadResult, slotId)) {
            loadCallback.onFinish();
            return;
        }
        SplashAdResult splashAdResult = null;
        try {
            // A Throwable here, from parsing or building the result, leaves splashAdResult null,
            // and that null is what onFail receives.
            AdResponse adResponse = getAdResponse(slotId);
            SplashAdResult splashAdResult2 = new SplashAdResult(adResponse, true);
            try {
                // Only the first ad of the stored response is used; an empty or missing list
                // leaves the ad unset.
                if (adResponse != null && adResponse.getAds() != null && !adResponse.getAds().isEmpty()) {
                    adModel = (AdModel) adResponse.getAds().get(0);
                } else {
                    adModel = null;
                }
                if (adModel != null) {
                    splashAdResult2.setAd(adModel);
                }
                // When getAdStatus returns 3 the ad is removed and splashAdResult stays null, so
                // the callback receives null.
                if (LiveManager.getInstance().getAdStatus(adModel) == 3) {
                    splashAdResult2.setAd((AdModel) null);
                } else {
                    splashAdResult = splashAdResult2;
                }
            } catch (Throwable th) {
                // A failure after the result object exists still delivers that partially filled
                // result.
                splashAdResult = splashAdResult2;
            }
        } catch (Throwable th2) {
        }
        loadCallback.onFail(splashAdResult);
        // In debug mode the entries are kept, so the same cached ad can be loaded repeatedly.
        if (!SettingsStore.getInstance().isDebugMode()) {
            clearCache(slotId);
        }
    }

    @Override
    public void loadWithRequest(AdModel2 adModel2, AdRecord adRecord, boolean cache) {
        if (adModel2 == null) {
            return;
        }
        int slot = SplashUtils.getCacheSlot(adModel2);
        if (slot <= 0) {
            return;
        }
        // The flag and time window are written synchronously before the background JSON write, so
        // hasCache can see them before the task has run.
        saveValues(slot, adModel2.getAd().getExpireTime());
        scheduleCacheTask(adModel2);
    }

    @Override
    public void loadWithResult(final ResultPair<SplashAdItem, SplashLoadResult> callback, AdModel adModel, AdRecord adRecord, boolean cache) {
        if (adModel == null) {
            return;
        }
        // This id write happens even when pending is already set, because it comes before the
        // pending check.
        if (cache) {
            this.store.putString(oO.oO0Ooo(new byte[]{}, 183), adModel.getAdId());
        }
        // Once pending is true, every later call stops here after the optional id write.
        if (this.pending.get()) {
            return;
        }
        // The stored id is looked up per ad subtype, and nothing happens unless it equals this
        // ad's id.
        String cachedAdId = this.store.getString(oO.oO0Ooo(new byte[]{}, 174) + AdUtils2.getAdSubType(adModel), "");
        if (TextUtils.isEmpty(cachedAdId) || !cachedAdId.equals(adModel.getAdId())) {
            return;
        }
        this.pending.set(true);
        LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 242), oO.oO0Ooo(new byte[]{}, 177) + cachedAdId);
        // A null record passes a null slot id, which clearCache treats as a no-op.
        clearCache(adRecord != null ? adRecord.getSlotId() : null);
        if (callback != null) {
            callback.onResult();
        }
    }

    /**
     * Returns null for an empty id, a missing or empty entry, malformed JSON, or a parse that
     * yields no response; only JSONException is caught, so other failures reach the caller's
     * catch.
     */
    private AdResponse getAdResponse(String slotId) {
        if (TextUtils.isEmpty(slotId)) {
            return null;
        }
        String json = this.store.getString(oO.oO0Ooo(new byte[]{}, 167) + slotId, (String) null);
        if (!TextUtils.isEmpty(json)) {
            try {
                AdResponseParser.ParsedAdResponse parsed = AdResponseParser.ParsedAdResponse.fromJson(new JSONObject(json));
                if (parsed != null && parsed.adResponse != null) {
                    return parsed.adResponse;
                }
                return null;
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The snapshot is captured as final so the queued report uses the values read now, not at
     * report time.
     */
    private boolean isExpiredAndReport(final String slotId) {
        final CacheState readState = readState(slotId);
        if (readState.expired) {
            EventReporter.getInstance().reportCallback(new ResultCallback() {
                @Override
                public JsonConvertible call() throws Exception {
                    CacheState cacheState = readState;
                    // Both times are epoch seconds, so the division gives whole hours: start 3600
                    // and now 10800 give 7200 seconds and report 2.
                    long ageSeconds = cacheState.now - cacheState.start;
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.putOpt(oO.oO0Ooo(new byte[]{}, 240), 0);
                    jSONObject.putOpt(oO.oO0Ooo(new byte[]{}, 53), Long.valueOf(ageSeconds / 3600L));
                    return ReportBuilder.create().setCount(4).setScene(slotId).setSource(jSONObject.toString());
                }
            });
        }
        return readState.expired;
    }

    /**
     * Missing entries default to 0, so a slot with no stored end time has now >= 0 and is always
     * expired.
     */
    private CacheState readState(String slotId) {
        CacheState cacheState = new CacheState();
        if (TextUtils.isEmpty(slotId)) {
            return cacheState;
        }
        CacheStore lazyCache = getLazyCache();
        long end = lazyCache.getLong(oO0Ooo.oO0Ooo(new byte[]{}, 50) + slotId, 0L);
        long start = lazyCache.getLong(oO0Ooo.oO0Ooo(new byte[]{}, 218) + slotId, 0L);
        long now = System.currentTimeMillis() / 1000L;
        // Expired when outside the [start, end) window, in seconds
        cacheState.expired = now < start || now >= end;
        cacheState.start = start;
        cacheState.end = end;
        cacheState.now = now;
        return cacheState;
    }

    private void clearCache(String slotId) {
        if (TextUtils.isEmpty(slotId)) {
            return;
        }
        CacheStore lazyCache = getLazyCache();
        this.store.remove(oO.oO0Ooo(new byte[]{}, 125) + slotId);
        if (lazyCache != null) {
            lazyCache.remove(oO.oO0Ooo(new byte[]{}, 218) + slotId);
            lazyCache.remove(oO.oO0Ooo(new byte[]{}, 86) + slotId);
        }
        LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 66), oO.oO0Ooo(new byte[]{}, 239) + slotId);
    }

    /**
     * Stores the ad's expire time, the current epoch seconds and a true flag, all keyed by the
     * numeric slot.
     */
    private void saveValues(int slot, long expireTime) {
        CacheStore lazyCache = getLazyCache();
        lazyCache.putLong(oO.oO0Ooo(new byte[]{}, 112) + slot, expireTime);
        lazyCache.putLong(oO0Ooo.oO0Ooo(new byte[]{}, 1) + slot, System.currentTimeMillis() / 1000L);
        lazyCache.putBoolean(oO0Ooo.oO0Ooo(new byte[]{}, 95) + slot, true);
    }

    /**
     * The store is opened on the first call and the same instance is returned afterwards.
     */
    private CacheStore getLazyCache() {
        if (this.lazyCache == null) {
            this.lazyCache = AdSdkClient.newRequest(oO.oO0Ooo(new byte[]{}, 73));
        }
        return this.lazyCache;
    }
}
