/*
 * Reads and writes typed values in preference files obtained from an EncryptorProvider service,
 * keeping a per-file in-memory copy of values behind a soft reference. Writes go to the editor
 * with apply and then update the copy. Reads through getOrLoad check the copy first and fall back
 * to a typed lookup, whose result is then cached. A null or empty file name is replaced by a
 * decoded default before a file is opened or the cache is keyed, so both layers use the same name.
 */
package com.bytedance.sdk.component.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.component.storage.EncryptorProvider;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.decoder.core.impl.StringDecoder;
import com.strings.codec.util.TextDecoder;

public class PrefsStore {
    // In-memory copy of values per preference file; may be released under memory pressure.
    private static SoftReference<ConcurrentHashMap<String, Map<String, Object>>> cacheRef;

    /**
     * A missing key loads as null, which is cached but reads back as a miss, so the next call
     * loads again; String.valueOf then yields "null".
     */
    public static String getOrLoad(String prefName, String key, String type) {
        Object memory = getMemory(prefName, key);
        if (memory != null) {
            return String.valueOf(memory);
        }
        Object result = getTyped(prefName, key, type);
        putMemory(prefName, key, result);
        return String.valueOf(result);
    }

    public static void remove(String prefName, String key) {
        try {
            SharedPreferences pref = getPreferences(prefName);
            if (pref == null) {
                return;
            }
            SharedPreferences.Editor editor = pref.edit();
            editor.remove(key);
            editor.apply();
            // The cache may not have been built yet or may have been collected, in which case the
            // file edit stands and the in-memory step is skipped.
            SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = cacheRef;
            if (softReference == null || softReference.get() == null) {
                return;
            }
            String normalizedName = normalizeName(prefName);
            if (TextUtils.isEmpty(normalizedName)) {
                return;
            }
            Map<String, Object> caches = cacheRef.get().get(normalizedName);
            // An absent or empty per-file map needs no change; otherwise the key is dropped and
            // the map is put back under the same name if the cache still exists.
            if (caches != null && caches.size() != 0) {
                caches.remove(key);
                SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference2 = cacheRef;
                if (softReference2 != null && softReference2.get() != null) {
                    cacheRef.get().put(normalizedName, caches);
                }
            }
        } catch (Throwable th) {
        }
    }

    public static boolean contains(String prefName, String key) {
        SharedPreferences pref = getPreferences(prefName);
        if (pref == null) {
            return false;
        }
        return pref.contains(key);
    }

    public static void clear(String prefName) {
        // Unlike contains and remove, this does not check the file for null, so a null from the
        // service raises NullPointerException here; the in-memory entry is emptied only after the
        // file is cleared.
        SharedPreferences pref = getPreferences(prefName);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
        clearMemory(prefName);
    }

    public static Map<String, ?> getAll(String prefName) {
        SharedPreferences pref = getPreferences(prefName);
        return pref.getAll();
    }

    private static SharedPreferences getPreferences(String prefName) {
        return AutoService.getService(EncryptorProvider.class).getSharedPreferences(normalizeName(prefName));
    }

    /**
     * Synchronized so that the cache comparison, the write and the cache update run as one step
     * relative to other put calls; the other methods are not synchronized.
     */
    public static synchronized <T> void put(String prefName, String key, T value) {
        SharedPreferences pref = getPreferences(prefName);
        if (pref == null) {
            return;
        }
        Object ptePref = getMemory(prefName, key);
        // An equal cached value skips the write, e.g. putting Integer 5 twice writes once; value
        // must be non-null because equals is called on it.
        if (value.equals(ptePref)) {
            return;
        }
        SharedPreferences.Editor editor = pref.edit();
        // At most one of these checks matches; a value of any other type adds nothing to the
        // editor, yet apply still runs and the value is still cached.
        if (value instanceof Boolean) {
            Boolean boolValue = (Boolean) value;
            editor.putBoolean(key, boolValue.booleanValue());
        }
        if (value instanceof String) {
            String strValue = (String) value;
            editor.putString(key, strValue);
        }
        if (value instanceof Integer) {
            Integer integerValue = (Integer) value;
            editor.putInt(key, integerValue.intValue());
        }
        if (value instanceof Long) {
            Long longValue = (Long) value;
            editor.putLong(key, longValue.longValue());
        }
        if (value instanceof Float) {
            Float floatValue = (Float) value;
            editor.putFloat(key, floatValue.floatValue());
        }
        editor.apply();
        putMemory(prefName, key, value);
    }

    private static String normalizeName(String name) {
        // Both null and "" map to the decoded default, so the two refer to the same file and cache
        // slot.
        return TextUtils.isEmpty(name) ? StringDecoder.decode(new byte[]{}, 204) : name;
    }

    private static Object getMemory(String prefName, String key) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = cacheRef;
        if (softReference != null) {
            ConcurrentHashMap<String, Map<String, Object>> map = softReference.get();
            if (map != null) {
                // Null comes back when the cache, the file's map or the key is missing, and also
                // when null itself was cached.
                Map<String, Object> caches = map.get(normalizeName(prefName));
                if (caches != null) {
                    Object result = caches.get(key);
                    return result;
                }
            }
        }
        return null;
    }

    private static void clearMemory(String prefName) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = cacheRef;
        if (softReference != null && softReference.get() != null) {
            Map<String, Object> caches = cacheRef.get().get(normalizeName(prefName));
            if (caches != null) {
                // Only the inner map is emptied; the file's entry stays in the outer map for later
                // puts.
                caches.clear();
            }
        }
    }

    private static void putMemory(String prefName, String key, Object value) {
        SoftReference<ConcurrentHashMap<String, Map<String, Object>>> softReference = cacheRef;
        // A new empty cache replaces one that was never built or whose referent was already
        // collected.
        if (softReference == null || softReference.get() == null) {
            cacheRef = new SoftReference<>(new ConcurrentHashMap<>());
        }
        String normalizedName = normalizeName(prefName);
        ConcurrentHashMap<String, Map<String, Object>> map = cacheRef.get();
        if (map.get(normalizedName) == null) {
            // Per-file maps are plain HashMaps held inside the concurrent outer map.
            map.put(normalizedName, new HashMap<>());
        }
        map.get(normalizedName).put(key, value);
    }

    private static Object getTyped(String prefName, String key, String type) {
        String normalizedName = normalizeName(prefName);
        // Checking presence first makes a missing key return null rather than the defaults passed
        // below, so a stored 0 and an absent key stay distinguishable.
        if (!contains(normalizedName, key)) {
            return null;
        }
        // Type names are compared ignoring case, in this order; the first and last branches both
        // read a String, and an unmatched name returns null.
        if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 143))) {
            return getString(normalizedName, key, null);
        }
        if (type.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 150))) {
            return Boolean.valueOf(getBoolean(normalizedName, key, false));
        }
        if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 3))) {
            return Integer.valueOf(getInt(normalizedName, key, 0));
        }
        if (type.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 15))) {
            return Long.valueOf(getLong(normalizedName, key, 0L));
        }
        if (type.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 89))) {
            return Float.valueOf(getFloat(normalizedName, key, 0.0f));
        }
        if (type.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 187))) {
            return getString(normalizedName, key, null);
        }
        return null;
    }

    private static String getString(String prefName, String key, String defValue) {
        SharedPreferences pref = getPreferences(prefName);
        // A null file yields defValue, the same fallback each sibling getter uses.
        String result = pref == null ? defValue : pref.getString(key, defValue);
        return result;
    }

    private static boolean getBoolean(String prefName, String key, boolean defValue) {
        SharedPreferences pref = getPreferences(prefName);
        boolean result = pref == null ? defValue : pref.getBoolean(key, defValue);
        return result;
    }

    private static int getInt(String prefName, String key, int defValue) {
        SharedPreferences pref = getPreferences(prefName);
        int result = pref == null ? defValue : pref.getInt(key, defValue);
        return result;
    }

    private static long getLong(String prefName, String key, long defValue) {
        SharedPreferences pref = getPreferences(prefName);
        long result = pref == null ? defValue : pref.getLong(key, defValue);
        return result;
    }

    private static float getFloat(String prefName, String key, float defValue) {
        SharedPreferences pref = getPreferences(prefName);
        float result = pref == null ? defValue : pref.getFloat(key, defValue);
        return result;
    }
}
