// Stand-in for the ad SDK's CacheStore: one slot type's ad cache, handing each call on to the key-value CacheImpl under that type's policy.
package com.bytedance.sdk.openadsdk.core.cache.db;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.List;

public class CacheStore {
    private final CacheApi api = new CacheImpl();
    private final String id;
    public CacheStore(int p0) { this.id = String.valueOf(p0); }
    private CachePolicy policy(boolean versionCheck) { return new CachePolicy(id, versionCheck); }
    public Object clear() { api.clear(policy(true)); return null; }
    public Object evict(String p0) { api.removeMatching(p0, policy(true)); return null; }
    public CacheEntry get(String p0, boolean p1, long p2) { return api.get(p0, policy(!p1), p2); }
    public Object invalidate(String p0) { api.disable(p0); return null; }
    public Object put(String p0, Object p1, boolean p2, long p3) { api.put(p0, (CacheEntry) p1, p2, p3, policy(true)); return null; }
    public StoredAd query(String p0, List<String> p1) { return null; }
    public Object release() { return null; }
    public Object remove(String p0) { api.remove(p0); return null; }
    public Object remove(String p0, int p1) { return null; }
    public Object removeByTag(String p0, String p1) { api.removeByTag(p0, p1); return null; }
    public Object save(String p0, Object p1, boolean p2, long p3) { return null; }
    public void setEnabledByTag(String p0, String p1, boolean p2) { api.setEnabledByTag(p0, p1, p2); }
    public static class CacheEntry {
        public CacheEntry(String content, long createTime, long expireTime, String extra) {
            this.content = this.payload = content;
            this.createTime = this.saveTime = createTime;
            this.expireTime = expireTime;
            this.extra = this.tag = extra;
        }
        public String content;
        public long createTime;
        public long expireTime;
        public String extra;
        public String payload;
        public long saveTime;
        public String tag;
        public int type;
    }
    public enum Order { LATEST, EARLIEST, WEIGHTED }
    public static class CachePolicy {
        // one slot type's policy: up to five ads kept, the latest chosen
        CachePolicy(String id, boolean versionCheck) { this.id = id; this.versionCheck = versionCheck; }
        private boolean global;
        private String id;
        private int maxCount = 5;
        private Order selectMode = Order.LATEST;
        private Order sortMode = Order.LATEST;
        private boolean versionCheck;
        public String getId() { return id; }
        public int getMaxCount() { return maxCount; }
        public Order getSelectMode() { return selectMode; }
        public Order getSortMode() { return sortMode; }
        public boolean isGlobal() { return global; }
        public boolean isVersionCheck() { return versionCheck; }
        public int maxCount() { return maxCount; }
    }
    public static class StoredAd {
        public StoredAd(String p0, Object p1, long p2, String p3) { this.content = p0; this.meta = p1; this.duration = p2; this.id = p3; }
        public String content;
        public String id;
        public Object meta;
        public long duration;
    }
    public Object remove(String key, String id) { return null; }
}
