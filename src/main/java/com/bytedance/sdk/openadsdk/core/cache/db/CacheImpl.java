/*
 * Stores, under one key per slot name, a set of JSON strings that each describe one cache record,
 * and reads, filters and rewrites that set. Every public method fetches the set for the prefixed
 * key from buildKey, copies it into a local set, decodes the records it needs with
 * CacheItem.fromJson, and then either returns one record or writes a replacement set back with
 * putStringSet. The only shared state is the static store. There is no locking, so two concurrent
 * read-modify-write calls on the same key can overwrite each other's result.
 */
package com.bytedance.sdk.openadsdk.core.cache.db;

import android.text.TextUtils;

import app.protect.strings.codec.text.TextDecoder;
import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheImpl implements CacheApi {
    /**
     * Created once when the class loads and shared by every instance, so all keys of every
     * CacheImpl live in the same store.
     */
    private static final com.bytedance.sdk.component.cache.store.CacheStore store = AdSdkClient.newRequest(TextDecoder.decodeString(new byte[]{}, 138));

    /**
     * A null or empty name is replaced by one fixed fallback string before the prefix is added, so
     * null and "" address the same stored set.
     */
    private String buildKey(String key) {
        if (TextUtils.isEmpty(key)) {
            key = TextDecoder.decodeString(new byte[]{}, 67);
        }
        return StringDecoder.decodeString(new byte[]{}, 132).concat(String.valueOf(key));
    }

    @Override
    public void disable(String keyName) {
        CopyOnWriteArraySet<String> caches = new CopyOnWriteArraySet<>();
        // The stored set is passed in as the default and then copied, so later edits change only
        // this local set until it is written back.
        caches.addAll(store.getStringSet(buildKey(keyName), caches));
        CopyOnWriteArraySet<String> newDiskCaches = new CopyOnWriteArraySet<>();
        for (String cacheJson : caches) {
            CacheItem cache = CacheItem.fromJson(cacheJson);
            // Every record under the key gets the same flag value and is re-serialized, whatever
            // its tag.
            cache.enabled = false;
            newDiskCaches.add(cache.toString());
        }
        store.putStringSet(buildKey(keyName), newDiskCaches);
    }

    @Override
    public void put (String keyName, CacheStore.CacheEntry entry, boolean enabled, long weight, CacheStore.CachePolicy policy) {
        CopyOnWriteArraySet<String> caches = new CopyOnWriteArraySet<>();
        caches.addAll(store.getStringSet(buildKey(keyName), caches));
        // A max count of zero or less makes put a no-op that leaves the existing set unchanged.
        if(policy.getMaxCount() <= 0){
            return;
        }
        String deleteCache = null;
        long minSaveTime = 0;
        // Only one record is removed per call, so a set that already holds more than the max count
        // stays at its current size and does not shrink down to the limit.
        if (policy.getMaxCount() > 0 && caches.size() >= policy.getMaxCount()) {
            for (String cacheJson : caches) {
                CacheItem cache = CacheItem.fromJson(cacheJson);
                // After the loop, deleteCache holds the record whose saveTime is larger than every
                // record seen before it, and ties keep the earlier one. For example, save times
                // 100, 300, 200 leave the 300 record selected.
                if (deleteCache != null && minSaveTime >= cache.saveTime) {
                    continue;
                }
                minSaveTime = cache.saveTime;
                deleteCache = cacheJson;
            }
            // The element is removed by its exact JSON string, which is the same string that was
            // read from the set.
            caches.remove(deleteCache);
        }
        // 再添加
        caches.add(new CacheItem(entry.payload, entry.saveTime, entry.expireTime, enabled, entry.tag, weight).toString());

        store.putStringSet(buildKey(keyName), caches);
    }

    @Override
    public CacheStore.CacheEntry get(String keyName, CacheStore.CachePolicy policy, long expireAfter) {
        CopyOnWriteArraySet<String> caches = new CopyOnWriteArraySet<>();
        caches.addAll(store.getStringSet(buildKey(keyName), caches));
        // A null exclude list means no tag filtering.
        return select(caches, policy, expireAfter, null);
    }

    @Override
    public CacheStore.CacheEntry getExcluding(String keyName, CacheStore.CachePolicy policy, long expireAfter, List<String> excludeTags) {
        CopyOnWriteArraySet<String> caches = new CopyOnWriteArraySet<>();
        caches.addAll(store.getStringSet(buildKey(keyName), caches));
        return select(caches, policy, expireAfter, excludeTags);
    }

    private CacheStore.CacheEntry select(CopyOnWriteArraySet<String> caches, CacheStore.CachePolicy policy, long expireAfter, List<String> excludeTags) {
        CacheItem dbCache = null;
        for (String cacheJson : caches) {
            CacheItem cache = CacheItem.fromJson(cacheJson);
            // Invalid records and records that fail isAvailable are skipped before any tag, age or
            // mode check.
            if (cache.isAvailable(policy)) {
                String tag = cache.tag;
                // Only non-null tags are compared, and a tag parsed from JSON defaults to ""
                // rather than null.
                if (excludeTags != null && tag != null && excludeTags.contains(tag)) {
                    continue;
                }
                // A positive expireAfter works as a lower bound on saveTime. With expireAfter
                // 1000, a record saved at 900 is skipped and one saved at 1000 is kept. A value of
                // zero or less turns this check off.
                if (expireAfter > 0 && cache.saveTime < expireAfter) {
                    continue;
                }
                // LATEST keeps the largest saveTime and WEIGHTED the largest weight, and ties keep
                // the record seen first. Any other mode returns the first record that passes, in
                // the set's iteration order.
                switch (policy.getSelectMode()) {
                    case LATEST: {
                        if (dbCache == null || dbCache.saveTime < cache.saveTime) {
                            dbCache = cache;
                        }
                        break;
                    }
                    case WEIGHTED: {
                        if (dbCache == null || dbCache.weight < cache.weight) {
                            dbCache = cache;
                        }
                        break;
                    }
                    default: {
                        return new CacheStore.CacheEntry(cache.payload, cache.saveTime, cache.expireTime, cache.tag);
                    }
                }
            }
        }
        // Null when the key has no records or none passed the filters.
        if(dbCache != null) {
            return new CacheStore.CacheEntry(dbCache.payload, dbCache.saveTime, dbCache.expireTime, dbCache.tag);
        }
        return null;
    }

    @Override
    public void remove(String keyName) {
        // Drops the whole set for the key, not single records.
        store.remove(buildKey(keyName));
    }

    @Override
    public void clear(CacheStore.CachePolicy policy) {
        // The policy is not used, and every key in the shared store is cleared.
        store.clear();
    }

    @Override
    public void removeMatching(String keyName, CacheStore.CachePolicy policy) {
        CopyOnWriteArraySet<String> diskCaches = new CopyOnWriteArraySet<>();
        diskCaches.addAll(store.getStringSet(buildKey(keyName), diskCaches));

        // 创建新集合只加还没过期的
       CopyOnWriteArraySet<String> newDiskCaches = new CopyOnWriteArraySet<>();
       for (String cacheJson : diskCaches) {
           CacheItem cache = CacheItem.fromJson(cacheJson);
           // Records that are expired, have an empty payload, or fail the version check are
           // dropped. The survivors are re-serialized rather than copied verbatim.
           if (cache.isInvalid(policy)) {
               continue;
           }
           newDiskCaches.add(cache.toString());
       }
       store.putStringSet(buildKey(keyName), newDiskCaches);
    }

    @Override
    public void removeByTag(String keyName, String tagValue) {
        CopyOnWriteArraySet<String> caches = new CopyOnWriteArraySet<>();
        caches.addAll(store.getStringSet(buildKey(keyName), caches));
        CopyOnWriteArraySet<String> newCaches = new CopyOnWriteArraySet<>();
        for (String cacheJson : caches) {
            CacheItem cache = CacheItem.fromJson(cacheJson);
            // TextUtils.equals is null-safe, so a null tagValue matches only records whose tag is
            // null.
            if (TextUtils.equals(cache.tag, tagValue)) {
                // 跳过匹配的 tag，移除
                continue;
            }
            // Records that do not match keep their original JSON string unchanged.
            newCaches.add(cacheJson);
        }
        store.putStringSet(buildKey(keyName), newCaches);
    }

    @Override
    public void setEnabledByTag(String keyName, String tagValue, boolean enabled) {
        CopyOnWriteArraySet<String> caches = new CopyOnWriteArraySet<>();
        caches.addAll(store.getStringSet(buildKey(keyName), caches));
        CopyOnWriteArraySet<String> newCaches = new CopyOnWriteArraySet<>();
        for (String cacheJson : caches) {
            CacheItem cache = CacheItem.fromJson(cacheJson);
            if (TextUtils.equals(cache.tag, tagValue)) {
                cache.enabled = enabled;
                // Only matching records are re-serialized, and all other records keep their stored
                // string.
                newCaches.add(cache.toString());
            } else {
                newCaches.add(cacheJson);
            }
        }
        store.putStringSet(buildKey(keyName), newCaches);
    }

    /**
     * Holds one cache record. toString and fromJson turn it into and back from the JSON string
     * kept in the set.
     */
    public static class CacheItem {
        public String payload;
        public long saveTime;
        public long weight;
        public long expireTime;
        public boolean enabled;
        public String tag;

        public int version;

        public CacheItem(String payload, long saveTime, long expireTime, boolean enabled, String tag, long weight, int version) {
            this.saveTime = saveTime;
            this.expireTime = expireTime;
            this.enabled = enabled;
            this.payload = payload;
            this.tag = tag;
            this.weight = weight;
            this.version = version;
        }

        public CacheItem(String payload, long saveTime, long expireTime, boolean enabled, String tag, long weight) {
            this(payload, saveTime, expireTime, enabled, tag, weight, 7010);
        }

        /**
         * expireTime is compared to the current epoch milliseconds, so it is treated as an
         * absolute time. A record is also invalid with an empty payload, or, when the policy asks
         * for a version check, with any version other than 7010.
         */
        public boolean isInvalid(CacheStore.CachePolicy policy) {
            if (System.currentTimeMillis() > expireTime) {
                return true;
            }
            if (TextUtils.isEmpty(payload)) {
                return true;
            }
            boolean versionSame = 7010 == version;
            boolean checkVersion = policy.isVersionCheck();
            return checkVersion && !versionSame;
        }

        public boolean isAvailable(CacheStore.CachePolicy policy) {
            if (isInvalid(policy)) {
                return false;
            }
            return !enabled;
        }

        public static CacheItem fromJson(String json) {
            long saveTime = 0;
            long expireTime = 0;
            boolean enabled = true;
            String payload = "";
            String tag = "";
            int version = 0;
            long weight = 0;
            try {
                // The opt calls do not throw, so a JSONException can only come from parsing. In
                // that case every field keeps its default, and the empty payload makes isInvalid
                // report the record as invalid. A well-formed object that lacks fields gets
                // saveTime and expireTime 0, so it is already expired.
                JSONObject jsonObject = new JSONObject(json);
                saveTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 247), 0);
                expireTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 136), 0);
                enabled = jsonObject.optBoolean(TextDecoder.decodeString(new byte[]{}, 2), false);
                payload = jsonObject.optString(TextDecoder.decodeString(new byte[]{}, 210), "");
                version = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 151), 0);
                tag = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 79), "");
                weight = jsonObject.optLong(TextDecoder.decodeString(new byte[]{}, 50), 0);
            } catch (JSONException ignored) {
                // ignored
            }
            return new CacheItem(payload, saveTime, expireTime, enabled, tag, weight, version);
        }

        @Override
        public String toString() {
            // All seven fields are written. The resulting string is the set element, so equal
            // field values give equal elements.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 146), saveTime);
                jsonObject.put(TextDecoder.decodeString(new byte[]{}, 27), expireTime);
                jsonObject.put(TextDecoder.decodeString(new byte[]{}, 0), enabled);
                jsonObject.put(TextDecoder.decodeString(new byte[]{}, 123), payload);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 46), version);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 221), tag);
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 186), weight);
            } catch (JSONException ignored) {
                // ignored
            }
            return jsonObject.toString();
        }
    }
}
