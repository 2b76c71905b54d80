/*
 * Keeps splash ads in a persistent CacheStore and uses static concurrent maps to track which
 * cached ads have been saved, served or consumed, so that one stored ad is not handed out twice.
 * loadWithRequest records a new ad and saves its encoded JSON. loadWithCallback queries the store,
 * refuses ads whose in-memory count is above 1, parses the rest into a SplashAdResult and then
 * deletes the row. loadWithResult marks an ad consumed and deletes it. The maps are written only
 * while the global splash cache state is 3; reportEvent drops entries at once or ties them to
 * phantom references drained before each lookup.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.AdResponseParser;
import com.bytedance.sdk.openadsdk.core.ad.AdStats;
import com.bytedance.sdk.openadsdk.core.cache.db.CacheStore;
import com.bytedance.sdk.openadsdk.core.component.splash.model.base.ResultPair;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdItem;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdModel2;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.SdkConfig;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.log2.LogInitializer;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class SplashAdCache extends SplashAdLoader {

    /**
     * Entries keyed by buildKey; the count holds 1 for a plain save, 2 for a preload or a served
     * ad, and 3 for an ad consumed through loadWithResult.
     */
    public static ConcurrentHashMap<String, CacheEntry> cacheEntries = new ConcurrentHashMap<>();
    /**
     * Maps a slot key to the groups (ad ids) recorded with a count above 1; this list is what
     * loadWithCallback passes to CacheStore.query for that key.
     */
    public static ConcurrentHashMap<String, List<String>> groupKeys = new ConcurrentHashMap<>();
    /**
     * Phantom references from registerPhantomRef are enqueued here once their referent is
     * collected; cleanupReferences polls it.
     */
    public static ReferenceQueue<Object> refQueue = new ReferenceQueue<>();
    /**
     * Each registered reference maps to the entry it guards; holding the reference as a map key
     * keeps it reachable so it can be enqueued at all.
     */
    public static Map<Object, CacheEntry> refEntries = new ConcurrentHashMap<>();
    /**
     * Created lazily by cancel; volatile so the double-checked locking there publishes a fully
     * built store to other threads.
     */
    private volatile CacheStore cacheStore;

    /**
     * 初始化数据存储
     */
    private void initCache() {
        // Timing only feeds the verbose log; the store is usable as soon as the constructor
        // returns.
        long startTime = System.currentTimeMillis();
        cacheStore = new CacheStore(3);
        LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 51), oO.oO0Ooo(new byte[]{}, 201) + (System.currentTimeMillis() - startTime));
    }

    /**
     * 清理被 GC 的 Ref
     */
    private void cleanupReferences() {
        // Bookkeeping exists only while the cache state is 3, so there is nothing to clean
        // otherwise.
        if (getCacheState() != 3) {
            return;
        }

        // An exception stops draining silently; references still queued are handled on the next
        // call.
        try {
            // poll never blocks and returns null once every queued reference has been handled,
            // which ends the loop.
            Reference ref = refQueue.poll();
            while (ref != null) {
                CacheEntry entry = refEntries.get(ref);

                if (entry != null) {
                    removeEntry(entry.key, entry.group);
                }
                // The reference is dropped even when no entry matches, so refEntries keeps no
                // drained reference.
                refEntries.remove(ref);

                ref = refQueue.poll();
            }
        } catch (Exception ignore) {

        }
    }

    /**
     * 移除广告
     */
    private void removeEntry(String group, String key) {
        // The combined entry goes first, then the key leaves the list under group; the list is put
        // back after being changed in place.
        cacheEntries.remove(buildKey(group, key));

        List<String> keys = groupKeys.get(group);
        LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 143), oO.oO0Ooo(new byte[]{}, 243) + (keys == null ? 0 : keys.size()));
        // With no list for this group only the combined entry is removed.
        if (keys == null) {
            return;
        }

        LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 61), oO.oO0Ooo(new byte[]{}, 141) + key);
        keys.remove(key);
        groupKeys.put(group, keys);
    }

    @Override
    public void release() {
        // If no store exists yet, cancel creates one first, so a store is released in every case.
        if (cacheStore == null) {
            cancel();
        }
        if (cacheStore != null) {
            cacheStore.release();
        }
    }

    @Override
    public void loadWithRequest(AdModel2 type, AdRecord adRecord, boolean preload) {
        // Without a record, a wrapper or its inner model there is nothing to key or save.
        if (adRecord == null || type == null || type.getAdModel() == null) {
            return;
        }

        if (cacheStore == null) {
            cancel();
        }

        // A failure here ends the call without saving; failures inside the async task are not
        // caught by this block.
        try {
            String key = adRecord.qv();
            byte[] bs = new byte[9];
            bs[0] = 99;
            bs[1] = 103;
            bs[2] = 78;
            bs[3] = 115;
            bs[4] = 70;
            bs[5] = 81;
            bs[6] = 61;
            bs[7] = 61;
            bs[8] = 10;
            LogInitializer.logVerbose(oO0Ooo.oO0Ooo(bs, 47), oO.oO0Ooo(new byte[]{}, 101) + key + oO.oO0Ooo(new byte[]{}, 247) + preload);
            final AdModel adModel = type.getAdModel();
            String group = adModel.getAdId();

            // A key already in memory means this ad was recorded before, so it is not saved again.
            String codeKey = buildKey(key, group);
            if (cacheEntries.containsKey(codeKey)) {
                return;
            }
            LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 56), oO0Ooo.oO0Ooo(new byte[]{}, 177) + key + oO.oO0Ooo(new byte[]{}, 80) + group);

            // Preloaded ads get count 2, which also puts their id into groupKeys; a normal load
            // gets 1 and is kept only in cacheEntries.
            putEntry(codeKey, key, group, preload ? 2 : 1);
            // The entry is recorded before the save starts, so a repeated call returns at the
            // containsKey check even while the save is still running.
            runAsync(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    long adCount = AdStats.getAdCount(adModel);
                    String content = StringCodec.encode(type.getAdInfo().toJson().toString());
                    // The long literal keeps the expiry in milliseconds without int overflow; a
                    // 600 second duration becomes 600000.
                    CacheStore.StoredAd storedAd = new CacheStore.StoredAd(content, adModel.getCacheMeta(), 1000L * adModel.getCacheDurationSeconds(), adModel.getAdId());
                    getCacheStore(SplashAdCache.this).save(key, storedAd, false, adCount);
                    LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 237), oO.oO0Ooo(new byte[]{}, 6) + key + oO.oO0Ooo(new byte[]{}, 191) + (System.currentTimeMillis() - startTime));
                }
            });
        } catch (Throwable e) {

        }
    }

    /**
     * Every key in cacheEntries is built here from a slot key and a group.
     */
    private String buildKey(String key, String group) {
        return oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0o00o0(key, group);
    }

    @Override
    public void loadWithCallback(SplashLoadResult splashLoadResult, String key, SplashAdLoader.LoadCallback callback) {
        // Without a key there is nothing to query, and without a callback no result could be
        // delivered.
        if (key == null || callback == null) {
            return;
        }

        if (cacheStore == null) {
            cancel();
        }

        CacheStore.StoredAd storedAd = null;
        try {
            long startTime = System.currentTimeMillis();
            // Collected references are drained first so entries released by garbage collection no
            // longer affect this lookup.
            cleanupReferences();

            List<String> keys = getGroupKeys(key);
            LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 39), oO0Ooo.oO0Ooo(new byte[]{}, 116) + key + oO0Ooo.oO0Ooo(new byte[]{}, 187) + (keys == null ? 0 : keys.size()));
            // The store receives the groups recorded for this key; null is passed when none were
            // recorded.
            storedAd = cacheStore.query(key, keys);

            LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 12), oO0Ooo.oO0Ooo(new byte[]{}, 90) + (System.currentTimeMillis() - startTime));
            // A miss reports status 0 with error code 1 and finishes the callback; the return also
            // skips the async delete below.
            if (storedAd == null) {
                LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 190), oO.oO0Ooo(new byte[]{}, 24));
                if (splashLoadResult != null) {
                    splashLoadResult.setStatus(0);
                    splashLoadResult.setErrorCode(1);
                    splashLoadResult.setMessage(oO.oO0Ooo(new byte[]{}, 97));
                }
                callback.onFinish();
                return;
            }

            String group = storedAd.id;
            String codeKey = buildKey(key, group);
            LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 110), oO.oO0Ooo(new byte[]{}, 154) + codeKey);
            CacheEntry entry = cacheEntries.get(codeKey);

            // A count above 1 refuses the ad with the same status and code as a miss; for example,
            // an ad saved by loadWithRequest with preload true has count 2 and is refused here.
            if (entry != null && entry.count > 1) {
                LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 72), oO0Ooo.oO0Ooo(new byte[]{}, 87));
                if (splashLoadResult != null) {
                    splashLoadResult.setStatus(0);
                    splashLoadResult.setErrorCode(1);
                    splashLoadResult.setMessage(oO.oO0Ooo(new byte[]{}, 240));
                }
                callback.onFinish();
                return;
            }

            // The ad is marked served with count 2 before parsing, so a second lookup for the same
            // stored ad is refused even if parsing fails.
            putEntry(codeKey, key, group, 2);
            // The content is the StringCodec-encoded ad JSON written by loadWithRequest, so it is
            // decoded before it is parsed.
            String json = StringCodec.decode(storedAd.content);
            AdResponse adResponse = AdResponseParser.ParsedAdResponse.parse(new JSONObject(json)).ads;
            SplashAdResult result = new SplashAdResult(adResponse, true);
            AdModel adModel = null;
            // Only the first ad of the response becomes the result's model; an empty or missing
            // list leaves the result without one.
            if (adResponse != null && adResponse.getAds() != null && !adResponse.getAds().isEmpty()) {
                adModel = (AdModel) adResponse.getAds().get(0);
            }
            if (adModel != null) {
                result.setAdModel(adModel);
            }
            LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 71), oO.oO0Ooo(new byte[]{}, 36) + key + oO0Ooo.oO0Ooo(new byte[]{}, 63) + group);

            int liveState = LiveManager.getInstance().getLiveState(adModel);
            // Live state 3 clears the model and drops the result, so the callback receives null.
            if (liveState == 3) {
                result.setAdModel(null);
                result = null;
            }
            callback.onFail(result);
        } catch (Throwable ignore) {
        }

        // Reached after a delivered result and after a caught exception; in debug mode the stored
        // row is kept so it can be served again.
        boolean isDebug = SettingsStore.getInstance().isDebugMode();
        LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 104), oO0Ooo.oO0Ooo(new byte[]{}, 215) + isDebug);

        if (isDebug) {
            return;
        }

        // Copied to a final local for the task, which deletes the row by slot key and the stored
        // ad's id.
        final CacheStore.StoredAd finalStoredAd = storedAd;
        runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = System.currentTimeMillis();
                    getCacheStore(SplashAdCache.this).remove(key, finalStoredAd.id);
                    LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 80), oO.oO0Ooo(new byte[]{}, 149) + key + oO.oO0Ooo(new byte[]{}, 207) + finalStoredAd.id + oO.oO0Ooo(new byte[]{}, 81) + (System.currentTimeMillis() - startTime));
                } catch (Exception ignore) {
                }
            }
        });
    }

    @Override
    public void loadWithResult(ResultPair<SplashAdItem, SplashLoadResult> openingScreenAdResult, AdModel adModel, AdRecord
            adRecord, boolean preload) {
        // Without the model or the record no key or group can be built.
        if (adModel == null || adRecord == null) {
            return;
        }
        if (cacheStore == null) {
            cancel();
        }
        try {
            LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 176), oO0Ooo.oO0Ooo(new byte[]{}, 2));
            String key = adRecord.qv();
            String group = adModel.getAdId();
            String codeKey = buildKey(key, group);
            // The inherited pending flag admits one pass; once it is set, later calls skip marking
            // and deleting but still advance the result pair below.
            if (pending.get()) {
                LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 48), oO0Ooo.oO0Ooo(new byte[]{}, 142));
                return;
            }
            pending.set(true);
            // Count 3 records the ad as consumed and also adds its id to groupKeys for this key.
            putEntry(codeKey, key, group, 3);
            LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 50), oO.oO0Ooo(new byte[]{}, 82));
            runAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        long startTime = System.currentTimeMillis();
                        // The consumed ad's row is deleted by slot key and ad id.
                        getCacheStore(SplashAdCache.this).remove(key, adModel.getAdId());
                        LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 63), oO0Ooo.oO0Ooo(new byte[]{}, 107) + key + oO.oO0Ooo(new byte[]{}, 17) + (System.currentTimeMillis() - startTime));
                    } catch (Throwable e) {
                    }
                }
            });
        } catch (Throwable e) {

        }
        // next() runs on every path past the null guards, including when the flag was already set
        // or an exception was caught.
        if (openingScreenAdResult != null) {
            openingScreenAdResult.next();
        }
    }

    /**
     * 移除缓存记录，或为对象注册 GC 监听
     *
     * @param unRegisterRef 是否注册 GC 监听
     * @param forceRemove   强制移除
     * @param referenceGC   需要监听 GC 的对象
     */
    @Override
    public void reportEvent(String type, String key, boolean unRegisterRef, boolean forceRemove, Object referenceGC) {
        // Without cache state 3 there are no entries to remove or watch.
        if (getCacheState() != 3) {
            return;
        }

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(type)) {
            return;
        }

        // Removal happens at once when forced or when unRegisterRef is false; otherwise removal
        // waits until referenceGC is collected.
        if (forceRemove || !unRegisterRef) {
            removeEntry(type, key);
        } else {
            registerPhantomRef(referenceGC, type, key);
        }
    }

    /**
     * 在主线程时切到子线程执行，否则直接执行。
     *
     * @param task runable
     */
    private void runAsync(final Runnable task) {
        // On the main thread the task goes to TaskExecutor so store I/O runs elsewhere; on any
        // other thread it runs inline before this method returns.
        if (MainThreadRunner.isMainThread()) {
            TaskExecutor.execute(new NamedRunnable("") {
                @Override
                public void run() {
                    task.run();
                }
            });
        } else {
            task.run();
        }
    }

    private List<String> getGroupKeys(String type) {
        List<String> keys = groupKeys.get(type);
        LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 198), oO.oO0Ooo(new byte[]{}, 179) + (keys == null ? 0 : keys.size()));
        return keys;
    }

    /**
     * 设置状态，缓存
     */
    private void putEntry(String codeKey, String key, String group, int count) {
        // The log line is built before the state check; with any state other than 3 nothing is
        // recorded.
        int cacheState = getCacheState();
        String tag = oO.oO0Ooo(new byte[]{}, 96);
        StringBuilder builder = new StringBuilder(oO.oO0Ooo(new byte[]{}, 156));
        builder.append(key);
        oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.ooooo000(new byte[]{}, 87, builder, count);
        LogInitializer.logVerbose(tag, builder.append(oO.oO0Ooo(new byte[]{}, 42)).append(cacheState).toString());
        if (cacheState != 3) {
            return;
        }

        cacheEntries.put(codeKey, new CacheEntry(group, count, key));
        // Count 1 entries stay out of groupKeys, so they never reach CacheStore.query as recorded
        // groups.
        if (count <= 1) {
            LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 111), oO.oO0Ooo(new byte[]{}, 229));
            return;
        }

        // Example: preloading group A and then consuming group B for key K leaves [A, B] under K;
        // recording A again returns at the contains check.
        List<String> keys = groupKeys.get(key);
        LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 204), oO.oO0Ooo(new byte[]{}, 50) + (keys == null ? 0 : keys.size()));
        if (keys == null) {
            // CopyOnWriteArrayList lets the store iterate a list while other threads add or remove
            // groups.
            keys = new CopyOnWriteArrayList<>();
            keys.add(group);
        } else {
            if (keys.contains(group)) {
                return;
            }
            keys.add(group);
        }

        LogInitializer.logVerbose(oO0Ooo.oO0Ooo(new byte[]{}, 87), oO.oO0Ooo(new byte[]{}, 100) + keys.size());
        groupKeys.put(key, keys);
    }

    private void registerPhantomRef(Object timeStamp, String type, String key) {
        try {
            CacheEntry cacheEntry = cacheEntries.get(buildKey(type, key));
            // Only a pair already recorded in cacheEntries can be tied to a referent; a null
            // referent is ignored.
            if (cacheEntry != null && timeStamp != null) {
                // A phantom reference never returns its referent, so it signals collection without
                // keeping the object alive.
                PhantomReference<Object> reference = new PhantomReference<>(timeStamp, refQueue);
                LogInitializer.logVerbose(oO.oO0Ooo(new byte[]{}, 61),
                        cacheEntry.group + oO0Ooo.oO0Ooo(new byte[]{}, 99) + cacheEntry.key + oO0Ooo.oO0Ooo(new byte[]{}, 165));
                refEntries.put(reference, cacheEntry);
            }

        } catch (Exception ignore) {
        }
    }

    private static int getCacheState() {
        // Without global settings the state is 1, which turns off every step gated on state 3.
        if (SdkConfig.getGlobalSettings() == null) {
            return 1;
        }
        return SdkConfig.getGlobalSettings().getSplashCacheState();
    }

    /**
     * 数据存储未初始化时进行初始化
     */
    @Override
    public void cancel() {
        // The outer test skips the lock once the store exists; the inner test stops two threads
        // that both saw null from creating two stores.
        if (cacheStore == null) {
            synchronized (this) {
                if (cacheStore == null) {
                    initCache();
                }
            }
        }
    }

    /**
     * Static accessor the anonymous tasks use to read the store of the given instance.
     */
    public static CacheStore getCacheStore(SplashAdCache splashAdCache) {
        return splashAdCache.cacheStore;
    }

}
