/* Stand-in for the ad SDK's preference client of the preference provider: typed reads and writes of a named preference file,
   served in this process by the provider's own store (PrefsStore). */
package com.bytedance.sdk.component.prefs;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.AdContext;

import java.util.Map;

public final class ProviderStore {
    private ProviderStore() {}

    public static Context getContext() {
        return AdContext.getContext();
    }

    private static Object read(String name, String key) {
        try {
            Map<String, ?> all = PrefsStore.getAll(name);
            return all == null ? null : all.get(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getString(String name, String key, String defaultValue) {
        Object v = read(name, key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public static int getInt(String name, String key, int defaultValue) {
        Object v = read(name, key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public static long getLong(String name, String key, long defaultValue) {
        Object v = read(name, key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public static float getFloat(String name, String key, float defaultValue) {
        Object v = read(name, key);
        return v instanceof Float ? (Float) v : defaultValue;
    }

    public static boolean getBoolean(String name, String key, boolean defaultValue) {
        Object v = read(name, key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public static void putString(String name, String key, String value) { PrefsStore.put(name, key, value); }

    public static void putInteger(String name, String key, int value) { PrefsStore.put(name, key, value); }

    public static void putLong(String name, String key, long value) { PrefsStore.put(name, key, value); }

    public static void putFloat(String name, String key, float value) { PrefsStore.put(name, key, value); }

    public static void putBoolean(String name, String key, boolean value) { PrefsStore.put(name, key, value); }

    public static void clear(String name) { PrefsStore.clear(name); }
}
