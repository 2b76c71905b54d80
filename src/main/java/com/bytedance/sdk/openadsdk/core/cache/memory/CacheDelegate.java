/*
 * Routes cache operations for one cache id straight to the CacheManager store for that id, holding
 * no entries itself. Writes from put and save are wrapped in named runnables and handed to
 * MainThreadRunner. Reads and invalidation run on the caller's thread. The lifecycle callbacks
 * onPrepare, onComplete and onResult do nothing here, so only put, get, remove and save reach
 * storage.
 */
package com.bytedance.sdk.openadsdk.core.cache.memory;

import app.shield.strings.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.cache.db.CacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.ad.record.AdRecord;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.cipher.strings.runtime.TextDecoder;

public class CacheDelegate implements Cache {

    /**
     * Selects which CacheManager store every call targets; it is fixed at construction.
     */
    private final int cacheId;

    public CacheDelegate(int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void remove(String key) {
        CacheManager.forType(cacheId).invalidate(key);
    }

    @Override
    public void put(final AdRecord record, final AdModel model) {
        // A zero or negative expiry becomes the current time plus 10,500 seconds, stored in
        // seconds rather than milliseconds.
        if (model.getExpireTime() <= 0) {
            model.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000L);
        }

        MainThreadRunner.post(new NamedRunnable(TextDecoder.decodeString(new byte[]{}, 233)) {
            @Override
            public void run() {
                CacheManager.forType(cacheId).put(record, model, false);
            }
        });
    }

    @Override
    public AdModel get(final String key, final long tag) {
        // Passes false as the second argument, whereas PhantomCache passes true for the same call.
        return CacheManager.forType(cacheId).get(key, false, tag);
    }

    @Override
    public boolean isValid(String key) {
        // Every key is reported valid without consulting the store.
        return true;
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

    @Override
    public void save(final String key, final AdModel model) {
        MainThreadRunner.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 115)) {
            @Override
            public void run() {
                // The removal is matched on both the key and the model's raw JSON.
                CacheManager.forType(cacheId).removeByTag(key, model.getRawJson());
            }
        });
    }
}
