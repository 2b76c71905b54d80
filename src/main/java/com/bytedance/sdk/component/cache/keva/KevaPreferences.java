/*
 * Serves key-value storage through Keva repositories, one shared instance per tag, all kept in a
 * static map. getInstance sets up the global KevaBuilder once a non-null context arrives. It then
 * resolves the tag and returns the cached instance or creates and caches a new one. Any Throwable
 * there switches the whole class off, and every later getInstance returns null. Reads, writes,
 * remove and clear forward directly to the wrapped repo; the *Default getters reuse the plain
 * getters.
 */
package com.bytedance.sdk.component.cache.keva;

import android.content.Context;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.keva.Keva;
import com.bytedance.keva.KevaBuilder;
import com.bytedance.keva.KevaMonitor;
import com.bytedance.sdk.component.storage.api.CacheStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class KevaPreferences implements CacheStore {

    /**
     * Keyed by tag only, so a later call with the same tag gets the first instance even if its
     * multiProcess or version differ.
     */
    private static final Map<String, CacheStore> repoCache = new HashMap<>();
    /**
     * Becomes true only after initKeva succeeds with a non-null context, so a call with a null
     * context leaves it false and setup is retried on the next call.
     */
    private static volatile boolean hasInit = false;
    /**
     * Cleared by any Throwable in getInstance; nothing here sets it back to true, so the store
     * stays disabled for the process.
     */
    private static volatile boolean enable = true;
    private Keva repo;

    /**
     * Version 1 selects getRepo; any other value, for example 0 or 2, selects getRepoSync.
     */
    private KevaPreferences(String tag, boolean multiProcess, int version) {
        if (version != 1) {
            initRepoSync(tag, multiProcess);
        } else {
            initRepo(tag, multiProcess);
        }
    }

    /**
     * multiProcess maps to Keva mode 1, otherwise mode 0; initRepoSync uses the same mapping.
     */
    private void initRepo(String tag, boolean multiProcess) {
        if (multiProcess) {
            repo = Keva.getRepo(tag, 1);
        } else {
            repo = Keva.getRepo(tag, 0);
        }
    }

    private void initRepoSync(String tag, boolean multiProcess) {
        if (multiProcess) {
            repo = Keva.getRepoSync(tag, 1);
        } else {
            repo = Keva.getRepoSync(tag, 0);
        }
    }

    /**
     * Returns null when the store is disabled or when setup throws; otherwise returns a cached or
     * newly created instance for the tag.
     */
    public static CacheStore getInstance(Context context, String tag, boolean multiProcess, int version) {
        if (!enable) {
            return null;
        }
        CacheStore result;
        try {
            if (!hasInit) {
                hasInit = initKeva(context);
            }
            // A null or empty tag is replaced by one fixed default, so all such callers share a
            // single repo.
            if (TextUtils.isEmpty(tag)) {
                tag = oO.oO0Ooo(new byte[]{}, 5);
            }
            // Checked again because enable is static and volatile and another call may have
            // disabled the store meanwhile.
            if (!enable) {
                return null;
            }

            result = repoCache.get(tag);
            if (result == null) {
                result = new KevaPreferences(tag, multiProcess, version);
                // The instance is cached only while still enabled; otherwise it is discarded by
                // the null return below.
                if (enable) {
                    repoCache.put(tag, result);
                }
            }
            if (!enable) {
                return null;
            }
        } catch (Throwable e) {
            enable = false;
            return null;
        }
        return result;
    }

    @Override
    public boolean contains(String key) {
        return repo.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return repo.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return repo.getBoolean(key, def);
    }

    @Override
    public float getFloat(String key, float def) {
        return repo.getFloat(key, def);
    }

    @Override
    public int getInt(String key, int def) {
        return repo.getInt(key, def);
    }

    @Override
    public long getLong(String key, long def) {
        return repo.getLong(key, def);
    }

    @Override
    public String getString(String key, String def) {
        return repo.getString(key, def);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> def) {
        return repo.getStringSet(key, def);
    }

    /**
     * All *Default getters behave exactly like their plain counterparts, passing the caller's
     * default straight to the repo.
     */
    @Override
    public int getIntDefault(String key, int def) {
        return getInt(key, def);
    }

    @Override
    public long getLongDefault(String key, long def) {
        return getLong(key, def);
    }

    @Override
    public float getFloatDefault(String key, float def) {
        return getFloat(key, def);
    }

    @Override
    public boolean getBooleanDefault(String key, boolean def) {
        return getBoolean(key, def);
    }

    @Override
    public String getStringDefault(String key, String def) {
        return getString(key, def);
    }

    @Override
    public Set<String> getStringSetDefault(String key, Set<String> set) {
        return getStringSet(key, set);
    }

    /**
     * Returns false without touching the builder when context is null. Otherwise it registers a
     * monitor with no overrides and the context on the shared KevaBuilder before any repo is
     * opened.
     */
    private static boolean initKeva(Context context) {
        if (context == null) {
            return false;
        }

        KevaBuilder builder  = KevaBuilder.getInstance();
        builder.setMonitor(new KevaMonitor() {});
        builder.setContext(context);
        return true;
    }

    @Override
    public void getAllAsync(Callback2<Map<String, ?>> callback) {
        // The callback runs synchronously on the caller's thread with the full map.
        callback.onResult(getAll());
    }

    @Override
    public void putInt(String key, int value) {
        repo.storeInt(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        repo.storeLong(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        repo.storeFloat(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        repo.storeBoolean(key, value);
    }

    @Override
    public void putString(String key, String value) {
        repo.storeString(key, value);
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        repo.storeStringSet(key, value);
    }

    @Override
    public void remove(String key) {
        repo.erase(key);
    }

    @Override
    public void clear() {
        repo.clear();
    }

    @Override
    public Editor edit() {
        return null;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {

    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {

    }

    @Override
    public void sync() {

    }

}
