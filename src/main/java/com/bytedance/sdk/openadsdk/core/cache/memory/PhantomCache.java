/*
 * Stores ad models for one cache id in the CacheManager store and ties stored entries to the
 * lifetime of the objects they are used with. onResult registers a PhantomReference to the target
 * in the shared static refQueue and records the key and raw JSON in entries. A later remove drains
 * that queue and disables the stored rows whose targets were collected. put, onPrepare and
 * onComplete ignore records carrying a source tag and fill in a missing expiry before handing work
 * to MainThreadRunner. Bits of the settings value from getTtlSeconds decide whether onComplete and
 * onResult also persist the model.
 */
package com.bytedance.sdk.openadsdk.core.cache.memory;

import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.cache.DiskCacheFactory;
import com.bytedance.sdk.openadsdk.core.cache.db.CacheManager;
import com.bytedance.sdk.openadsdk.core.cache.settings.SettingsStore;
import com.bytedance.sdk.openadsdk.core.config.AdListener;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.ad.record.AdRecord;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.cipher.strings.runtime.TextDecoder;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.shield.strings.runtime.codec.StringDecoder;

public class PhantomCache implements Cache {

    /**
     * Shared by every PhantomCache instance, so remove on any instance polls references registered
     * by all of them but looks each one up only in its own entries map.
     */
    public static ReferenceQueue<Object> refQueue;

    /**
     * Maps each registered PhantomReference to the key and raw JSON needed to disable its row; the
     * reference itself is the map key because refQueue.poll hands back that same reference object.
     */
    public Map<Object, CacheEntry> entries;
    private int cacheId;

    static {
        refQueue = new ReferenceQueue<>();
    }

    public PhantomCache(int cacheId) {
        entries = new ConcurrentHashMap<>();
        this.cacheId = cacheId;
    }

    @Override
    public void onPrepare(final AdRecord record, final AdModel model) {
        String sourceTag = record.getSourceTag();
        // A non-empty source tag skips the whole method; TextUtils.isEmpty treats null as empty,
        // so untagged records proceed.
        if (!TextUtils.isEmpty(sourceTag)) return;

        // Expiry is kept in seconds: with the clock at 1,000,000,000 ms, a missing expiry becomes
        // (1,000,000,000 + 10,500,000) / 1000 = 1,010,500, which is 10,500 seconds ahead.
        if (model.getExpireTime() <= 0) {
            model.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000L);
        }

        MainThreadRunner.post(new NamedRunnable(TextDecoder.decodeString(new byte[]{}, 238)) {
            @Override
            public void run() {
                System.currentTimeMillis();

                // Calls setEnabledByTag with false on the row matched by key and raw JSON, the
                // same call remove makes for collected targets.
                CacheManager.forType(cacheId).setEnabledByTag(record.getKey(), model.getRawJson(), false);
                System.currentTimeMillis();
            }
        });
    }

    @Override
    public void onComplete(final AdRecord record, final AdModel model) {
        String sourceTag = record.getSourceTag();
        if (!TextUtils.isEmpty(sourceTag)) return;

        if (model.getExpireTime() <= 0) {
            model.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000L);
        }
        MainThreadRunner.post(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 47)) {
            @Override
            public void run() {
                System.currentTimeMillis();

                AdListener.AdSettings settings = SettingsStore.getSettings(cacheId);
                // Missing settings count as 0, so no flag bit is set and nothing is stored.
                int dst = settings != null ? settings.getTtlSeconds() : 0;

                // Bit value 1 enables storing on completion: a settings value of 3 sets it, but 2
                // does not.
                if ((dst & 1) == 1) {
                    CacheManager.forType(cacheId).put(record, model, false);
                    System.currentTimeMillis();
                }
            }
        });
    }

    @Override
    public void put(final AdRecord record, final AdModel model) {
        String sourceTag = record.getSourceTag();
        if (!TextUtils.isEmpty(sourceTag)) return;

        if (model.getExpireTime() <= 0) {
            model.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000L);
        }
        MainThreadRunner.post(new NamedRunnable(TextDecoder.decodeString(new byte[]{}, 231)) {
            @Override
            public void run() {
                System.currentTimeMillis();

                CacheManager.forType(cacheId).put(record, model, false);
                System.currentTimeMillis();
            }
        });
    }

    @Override
    public void remove(String key) {
        System.currentTimeMillis();

        // Release the entries whose tracked targets have been collected
        Reference<? extends Object> target = refQueue.poll();
        // Drains every reference already enqueued; references with no entry here, such as those
        // registered by another instance, are polled and dropped.
        while (target != null) {
            CacheEntry entry = entries.get(target);
            if (entry != null) {
                CacheManager.forType(cacheId).setEnabledByTag(entry.key, entry.value, false);
            }
            target = refQueue.poll();
        }
        // Both invalidate and evict run for the key, and only after the queue is drained.
        CacheManager.forType(cacheId).invalidate(key);

        System.currentTimeMillis();
        CacheManager.forType(cacheId).evict(key);
        System.currentTimeMillis();
    }

    @Override
    public boolean isValid(String key) {
        return true;
    }

    @Override
    public AdModel get(final String key, final long tag) {
        AdModel value;
        AdListener.AdSettings settings = SettingsStore.getSettings(cacheId);
        System.currentTimeMillis();
        // Passes true as the second argument, whereas the two delegates pass false.
        value = CacheManager.forType(cacheId).get(key, true, tag);

        if (value != null && settings != null) {
            try {

                // When the settings match the returned model, its stored row is removed but the
                // model is still returned; an exception here is logged and also leaves the
                // returned value unchanged.
                if (settings.matchesType(value)) {
                    CacheManager.forType(cacheId).removeByTag(key, value.getRawJson());
                }
            } catch (Exception x) {
                Logger2.e(StringDecoder.decodeString(new byte[]{}, 41), TextDecoder.decodeString(new byte[]{}, 47));
            }
        }

        System.currentTimeMillis();
        return value;
    }

    @Override
    public void onResult(final AdRecord record, final AdModel model, final Object target, final boolean ignoreLimitation) {
        final String key = record.getKey();
        MainThreadRunner.post(new NamedRunnable(TextDecoder.decodeString(new byte[]{}, 121)) {
            @Override
            public void run() {
                AdListener.AdSettings settings = SettingsStore.getSettings(cacheId);

                try {
                    // A model matching the settings type ends the task before any tracking or
                    // storing; if the check throws, the error is logged and the task continues.
                    if (settings != null && settings.matchesType(model)) {
                        return;
                    }
                } catch (Exception x) {
                    Logger2.e(TextDecoder.decodeString(new byte[]{}, 221), StringDecoder.decodeString(new byte[]{}, 158));
                }

                System.currentTimeMillis();

                // Track the target so its entry can be released once it is collected
                if (model.getTtl() != 0) {
                    PhantomReference<Object> pr = new PhantomReference<>(target, refQueue);
                    entries.put(pr, new CacheEntry(key, model.getRawJson()));
                }
                // ignoreLimitation skips the persisting step below but not the tracking above.
                if (!ignoreLimitation) {
                    int dst = settings != null ? settings.getTtlSeconds() : 0;

                    // Bit value 2 enables storing on result, with true as the third argument
                    // instead of false; a settings value of 1 does not set it.
                    if ((dst & 2) == 2) {
                        CacheManager.forType(cacheId).put(record, model, true);
                        System.currentTimeMillis();
                    }
                }
            }
        });
    }

    @Override
    public void save(final String key, final AdModel model) {

        // The removal is posted, while the disk prune below runs on the caller's thread without
        // waiting for it.
        MainThreadRunner.post(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 16)) {
            @Override
            public void run() {
                System.currentTimeMillis();
                CacheManager.forType(cacheId).removeByTag(key, model.getRawJson());
                System.currentTimeMillis();
            }
        });

        AdListener.AdSettings settings = SettingsStore.getSettings(cacheId);
        if (settings != null) {
            // Skipped when there are no settings for this cache id; the same slot config is passed
            // to both create and prune.
            DiskCacheFactory.create(key, settings.getSlotConfig()).prune(settings.getSlotConfig());
        }
    }

    /**
     * Holds the key and raw JSON for one tracked target, the two values setEnabledByTag needs.
     */
    public static class CacheEntry {

        public String key;
        public String value;

        public CacheEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
