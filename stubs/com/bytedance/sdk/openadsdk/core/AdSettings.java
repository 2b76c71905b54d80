// Stand-in for the ad SDK's settings store: it keeps the values put in it for the run.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdSettings {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private static final AdSettings INSTANCE = new AdSettings();
    public boolean getBoolean(String p0, boolean p1) { Object v = p0 == null ? null : values.get(p0); return v instanceof Boolean ? (Boolean) v : p1; }
    public static CacheStore getCacheStore() { return null; }
    public static com.bytedance.sdk.openadsdk.core.AdSettings getInstance() { return INSTANCE; }
    public long getLong(String p0, long p1) { Object v = p0 == null ? null : values.get(p0); return v instanceof Long ? (Long) v : p1; }
    public Object getSlotConfig() { return null; }
    public Object getSplashCacheState() { return null; }
    public String getString(String p0, String p1) { Object v = p0 == null ? null : values.get(p0); return v instanceof String ? (String) v : p1; }
    public Object getTtlSeconds() { return null; }
    public boolean matchesType(AdModel p0) { return false; }
    public void put(String p0, String p1) { if (p0 != null && p1 != null) values.put(p0, p1); else if (p0 != null) values.remove(p0); }
    public void putBoolean(String p0, boolean p1) { if (p0 != null) values.put(p0, p1); }
    public void putLong(String p0, long p1) { if (p0 != null) values.put(p0, p1); }
    public void putString(String p0, String p1) { if (p0 != null && p1 != null) values.put(p0, p1); else if (p0 != null) values.remove(p0); }
    public void put(String p0, long p1) { putLong(p0, p1); }
}
