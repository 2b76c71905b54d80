// Stand-in for the ad SDK's CacheApi: the key-value CacheImpl and SqliteCacheStorage name the same calls two ways; each first-form call hands on to its SQLite form.
package com.bytedance.sdk.openadsdk.core.cache.db;

import java.util.List;

public interface CacheApi {
    default void clear(CacheStore.CachePolicy p0) { removeByRequest(p0); }
    default void disable(String p0) { resetCount(p0); }
    default CacheStore.CacheEntry get(String p0, CacheStore.CachePolicy p1, long p2) { return getEntry(p0, p1, p2); }
    default CacheStore.CacheEntry getEntry(String p0, CacheStore.CachePolicy p1, long p2) { return null; }
    default CacheStore.CacheEntry getEntryExcluding(String p0, CacheStore.CachePolicy p1, long p2, List<String> p3) { return null; }
    default CacheStore.CacheEntry getExcluding(String p0, CacheStore.CachePolicy p1, long p2, List<String> p3) { return getEntryExcluding(p0, p1, p2, p3); }
    default void put(String p0, CacheStore.CacheEntry p1, boolean p2, long p3, CacheStore.CachePolicy p4) { saveEntry(p0, p1, p2, p3, p4); }
    default void remove(String p0) { removeEntry(p0); }
    default void removeByKeys(String p0, String p1) {}
    default void removeByRequest(CacheStore.CachePolicy p0) {}
    default void removeByTag(String p0, String p1) { removeByKeys(p0, p1); }
    default void removeEntry(String p0) {}
    default void removeExpired(String p0, CacheStore.CachePolicy p1) {}
    default void removeMatching(String p0, CacheStore.CachePolicy p1) { removeExpired(p0, p1); }
    default void resetCount(String p0) {}
    default void saveEntry(String p0, CacheStore.CacheEntry p1, boolean p2, long p3, CacheStore.CachePolicy p4) {}
    default void setEnabledByTag(String p0, String p1, boolean p2) { updateFlag(p0, p1, p2); }
    default void updateFlag(String p0, String p1, boolean p2) {}
}
