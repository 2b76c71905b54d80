/* Stand-in for the ad SDK's holder of named preference stores: each store is the app's SharedPreferences of
   that name, with direct puts. */
package com.bytedance.sdk.openadsdk.ats;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PrefsHolder {
    private static final Map<String, CacheStore> STORES = new ConcurrentHashMap<>();

    private PrefsHolder() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static CacheStore getStore(String name) {
        CacheStore store = STORES.get(name);
        if (store == null) {
            store = new PrefsStore(SdkContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
            CacheStore prior = STORES.putIfAbsent(name, store);
            if (prior != null) {
                store = prior;
            }
        }
        return store;
    }

    public static CacheStore of(String name) {
        return getStore(name);
    }

    public static com.bytedance.sdk.component.kv.cache.CacheStore openStore(String name) {
        return (com.bytedance.sdk.component.kv.cache.CacheStore) getStore(name);
    }

    /** The file that holds the preference store of that name. */
    public static File getPrefsFile(String name) {
        return new File(new File(SdkContext.getContext().getApplicationInfo().dataDir, "shared_prefs"), name + ".xml");
    }

    private static final class PrefsStore implements CacheStore, com.bytedance.sdk.component.kv.cache.CacheStore {
        private final SharedPreferences prefs;

        PrefsStore(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public Map<String, ?> getAll() {
            return prefs.getAll();
        }

        @Override
        public String getString(String key, String defValue) {
            return prefs.getString(key, defValue);
        }

        @Override
        public Set<String> getStringSet(String key, Set<String> defValues) {
            return prefs.getStringSet(key, defValues);
        }

        @Override
        public int getInt(String key, int defValue) {
            return prefs.getInt(key, defValue);
        }

        @Override
        public long getLong(String key, long defValue) {
            return prefs.getLong(key, defValue);
        }

        @Override
        public float getFloat(String key, float defValue) {
            return prefs.getFloat(key, defValue);
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }

        @Override
        public boolean contains(String key) {
            return prefs.contains(key);
        }

        @Override
        public SharedPreferences.Editor edit() {
            return prefs.edit();
        }

        @Override
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            prefs.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public int getIntDefault(String key, int def) {
            return prefs.getInt(key, def);
        }

        @Override
        public long getLongDefault(String key, long def) {
            return prefs.getLong(key, def);
        }

        @Override
        public float getFloatDefault(String key, float def) {
            return prefs.getFloat(key, def);
        }

        @Override
        public boolean getBooleanDefault(String key, boolean def) {
            return prefs.getBoolean(key, def);
        }

        @Override
        public String getStringDefault(String key, String def) {
            return prefs.getString(key, def);
        }

        @Override
        public Set<String> getStringSetDefault(String key, Set<String> def) {
            return prefs.getStringSet(key, def);
        }

        @Override
        public void getAllAsync(com.bytedance.sdk.component.storage.api.CacheStore.Callback2<Map<String, ?>> callback) {
            callback.onResult(prefs.getAll());
        }

        @Override
        public void putInt(String key, int value) {
            prefs.edit().putInt(key, value).apply();
        }

        @Override
        public void putLong(String key, long value) {
            prefs.edit().putLong(key, value).apply();
        }

        @Override
        public void putFloat(String key, float value) {
            prefs.edit().putFloat(key, value).apply();
        }

        @Override
        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        @Override
        public void putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }

        @Override
        public void putStringSet(String key, Set<String> value) {
            prefs.edit().putStringSet(key, value).apply();
        }

        @Override
        public void remove(String key) {
            prefs.edit().remove(key).apply();
        }

        @Override
        public void clear() {
            prefs.edit().clear().apply();
        }

        @Override
        public void sync() {
            prefs.edit().commit();
        }
    }
}
