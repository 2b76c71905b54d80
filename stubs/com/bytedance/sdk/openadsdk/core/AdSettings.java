// Stand-in for the ad SDK's settings store: it keeps the values put in it for the run (its callers hold it as a key-value store);
// its cache store is the SDK's default store (AdSdkClient's, as FrequencyConfig2 opens it), once the SDK has a context.
package com.bytedance.sdk.openadsdk.core;

import android.content.SharedPreferences;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdSettings implements com.bytedance.sdk.component.storage.cache.CacheStore,
        com.bytedance.sdk.component.store.cache.CacheStore {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private static final AdSettings INSTANCE = new AdSettings();
    public boolean getBoolean(String p0, boolean p1) { Object v = p0 == null ? null : values.get(p0); return v instanceof Boolean ? (Boolean) v : p1; }
    public static CacheStore getCacheStore() {
        return com.bytedance.sdk.openadsdk.core.SdkContext.getContext() == null ? null
                : com.bytedance.sdk.openadsdk.core.device2.AdSdkClient.newRequest(null);
    }
    public static com.bytedance.sdk.openadsdk.core.AdSettings getInstance() { return INSTANCE; }
    /**
     * A value stored under another type gives the default here, so a key set by putInt and read
     * with getLong returns p1; Android's SharedPreferences throws ClassCastException instead.
     */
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

    // The rest of the key-value store its callers hold it as, over the same values.
    private void set(String key, Object value) { if (key != null && value != null) values.put(key, value); else if (key != null) values.remove(key); }
    public Map<String, ?> getAll() { return new HashMap<>(values); }
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> def) { Object v = key == null ? null : values.get(key); return v instanceof Set ? (Set<String>) v : def; }
    public int getInt(String key, int def) { Object v = key == null ? null : values.get(key); return v instanceof Integer ? (Integer) v : def; }
    public float getFloat(String key, float def) { Object v = key == null ? null : values.get(key); return v instanceof Float ? (Float) v : def; }
    public boolean contains(String key) { return key != null && values.containsKey(key); }
    /**
     * Listeners are dropped, so no put or editor apply ever notifies anyone, unlike Android's
     * SharedPreferences, which calls its registered listeners after each change.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {}
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {}
    public int getIntDefault(String key, int def) { return getInt(key, def); }
    public long getLongDefault(String key, long def) { return getLong(key, def); }
    public float getFloatDefault(String key, float def) { return getFloat(key, def); }
    public boolean getBooleanDefault(String key, boolean def) { return getBoolean(key, def); }
    public String getStringDefault(String key, String def) { return getString(key, def); }
    public Set<String> getStringSetDefault(String key, Set<String> def) { return getStringSet(key, def); }
    public void getAllAsync(Callback2<Map<String, ?>> callback) { if (callback != null) callback.onResult(getAll()); }
    public void putInt(String key, int value) { set(key, value); }
    public void putFloat(String key, float value) { set(key, value); }
    public void putStringSet(String key, Set<String> value) { set(key, value); }
    public void remove(String key) { if (key != null) values.remove(key); }
    public void clear() { values.clear(); }
    public void sync() {}

    public SharedPreferences.Editor edit() {
        final Map<String, Object> pending = new HashMap<>();
        final boolean[] clearFirst = {false};
        return new SharedPreferences.Editor() {
            public SharedPreferences.Editor putString(String key, String value) { pending.put(key, value); return this; }
            public SharedPreferences.Editor putStringSet(String key, Set<String> value) { pending.put(key, value); return this; }
            public SharedPreferences.Editor putInt(String key, int value) { pending.put(key, value); return this; }
            public SharedPreferences.Editor putLong(String key, long value) { pending.put(key, value); return this; }
            public SharedPreferences.Editor putFloat(String key, float value) { pending.put(key, value); return this; }
            public SharedPreferences.Editor putBoolean(String key, boolean value) { pending.put(key, value); return this; }
            public SharedPreferences.Editor remove(String key) { pending.put(key, null); return this; }
            public SharedPreferences.Editor clear() { clearFirst[0] = true; return this; }
            // Always true, since nothing is written to storage; Android's Editor.commit returns
            // false when its write fails.
            public boolean commit() { apply(); return true; }
            public void apply() {
                if (clearFirst[0]) values.clear();
                for (Map.Entry<String, Object> e : pending.entrySet()) set(e.getKey(), e.getValue());
            }
        };
    }
}
