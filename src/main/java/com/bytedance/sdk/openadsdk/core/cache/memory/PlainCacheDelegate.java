/*
 * Passes cache operations for one cache id to the CacheManager store, writing through put and
 * removing each record right after get reads it. put fills in a missing expiry and posts the write
 * through MainThreadRunner, while get, remove and the follow-up removal run on the caller's
 * thread. The lifecycle callbacks and save do nothing, so no tracking or settings checks happen
 * here.
 */
package com.bytedance.sdk.openadsdk.core.cache.memory;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.cache.db.CacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.ad.record.AdRecord;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.cipher.strings.runtime.TextDecoder;

public class PlainCacheDelegate implements Cache {

    private int cacheId;

    public PlainCacheDelegate(int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void remove(String key) {
        CacheManager.forType(cacheId).invalidate(key);
    }

    @Override
    public void put(final AdRecord record, final AdModel model) {
        // A zero or negative expiry is set to the current time plus 10,500 seconds, expressed in
        // seconds.
        if (model.getExpireTime() <= 0) {
            model.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000L);
        }

        MainThreadRunner.post(new NamedRunnable(TextDecoder.decodeString(new byte[]{}, 6)) {
            @Override
            public void run() {

                CacheManager.forType(cacheId).put(record, model, false);
            }
        });
    }

    @Override
    public void onPrepare(final AdRecord record, final AdModel model) {

    }

    @Override
    public void onComplete(final AdRecord record, final AdModel model) {

    }

    @Override
    public void onResult(final AdRecord record, final AdModel model, final Object target, final boolean ignoreLimitation) {

    }

    /**
     * Does nothing here, unlike CacheDelegate and PhantomCache, which both ask the store to remove
     * the row by key and raw JSON.
     */
    @Override
    public void save(final String key, final AdModel model) {
    }

    @Override
    public boolean isValid(String key) {
        // Always true; the store is not consulted.
        return true;
    }

    @Override
    public AdModel get(final String key, final long tag) {
        AdModel value = CacheManager.forType(cacheId).get(key, false, tag);
        // A null result skips the removal and is returned as is; otherwise the row matching the
        // key and the model's raw JSON is removed before the model is returned.
        if (value != null) {
            CacheManager.forType(cacheId).removeByTag(key, value.getRawJson());
        }

        return value;
    }

}
