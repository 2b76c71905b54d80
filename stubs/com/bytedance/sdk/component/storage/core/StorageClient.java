// Stand-in for the ad SDK's key-value storage client (com.bytedance.sdk.component.storage.core.StorageClient): each named
// store it builds is the app's SharedPreferences of that name, with direct puts.
package com.bytedance.sdk.component.storage.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.cache.store.CacheStore;

import java.util.Map;
import java.util.Set;

public class StorageClient {
    private Context context;
    private int type;
    private int count;
    private boolean initialized;

    public StorageClient withContext(Context context) {
        this.context = context;
        return this;
    }

    public StorageClient withType(int type) {
        this.type = type;
        return this;
    }

    public StorageClient withCount(int count) {
        this.count = count;
        return this;
    }

    public StorageClient withInitialized(boolean initialized) {
        this.initialized = initialized;
        return this;
    }

    public Builder forName(String name) {
        return new Builder(name);
    }

    public final class Builder {
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public CacheStore build() {
            return new PrefsStore(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        }
    }

    private static final class PrefsStore implements CacheStore {
        private final SharedPreferences prefs;

        PrefsStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override public Map<String, ?> getAll() { return prefs.getAll(); }
        @Override public String getString(String key, String def) { return prefs.getString(key, def); }
        @Override public Set<String> getStringSet(String key, Set<String> def) { return prefs.getStringSet(key, def); }
        @Override public int getInt(String key, int def) { return prefs.getInt(key, def); }
        @Override public long getLong(String key, long def) { return prefs.getLong(key, def); }
        @Override public float getFloat(String key, float def) { return prefs.getFloat(key, def); }
        @Override public boolean getBoolean(String key, boolean def) { return prefs.getBoolean(key, def); }
        @Override public boolean contains(String key) { return prefs.contains(key); }
        @Override public SharedPreferences.Editor edit() { return prefs.edit(); }
        @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.registerOnSharedPreferenceChangeListener(l); }
        @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { prefs.unregisterOnSharedPreferenceChangeListener(l); }
        @Override public int getIntDefault(String key, int def) { return prefs.getInt(key, def); }
        @Override public long getLongDefault(String key, long def) { return prefs.getLong(key, def); }
        @Override public float getFloatDefault(String key, float def) { return prefs.getFloat(key, def); }
        @Override public boolean getBooleanDefault(String key, boolean def) { return prefs.getBoolean(key, def); }
        @Override public String getStringDefault(String key, String def) { return prefs.getString(key, def); }
        @Override public Set<String> getStringSetDefault(String key, Set<String> def) { return prefs.getStringSet(key, def); }
        @Override public void getAllAsync(Callback2<Map<String, ?>> callback) { callback.onResult(prefs.getAll()); }
        @Override public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
        @Override public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
        @Override public void putFloat(String key, float value) { prefs.edit().putFloat(key, value).apply(); }
        @Override public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
        @Override public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
        @Override public void putStringSet(String key, Set<String> value) { prefs.edit().putStringSet(key, value).apply(); }
        @Override public void remove(String key) { prefs.edit().remove(key).apply(); }
        @Override public void clear() { prefs.edit().clear().apply(); }
        @Override public void sync() { prefs.edit().commit(); }
    }
}
