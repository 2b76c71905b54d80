// Stand-in for the ad SDK's key-value store type (com.bytedance.sdk.component.storage.api.CacheStore): SharedPreferences with direct puts.
package com.bytedance.sdk.component.storage.api;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public interface CacheStore extends SharedPreferences {
    /** Gets a value later, off the caller's thread if the store likes. */
    interface Callback2<T> {
        void onResult(T value);
    }

    int getIntDefault(String key, int def);

    long getLongDefault(String key, long def);

    float getFloatDefault(String key, float def);

    boolean getBooleanDefault(String key, boolean def);

    String getStringDefault(String key, String def);

    Set<String> getStringSetDefault(String key, Set<String> def);

    void getAllAsync(Callback2<Map<String, ?>> callback);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putBoolean(String key, boolean value);

    void putString(String key, String value);

    void putStringSet(String key, Set<String> value);

    void remove(String key);

    void clear();

    void sync();

    default String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    default void put(String key, String value) {
        putString(key, value);
    }

    // The typed reads and writes in their get/put form.
    default boolean get(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    default int get(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    default long get(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    default float get(String key, float defaultValue) {
        return getFloat(key, defaultValue);
    }

    default Set<String> get(String key, Set<String> defaultValue) {
        return getStringSet(key, defaultValue);
    }

    default void put(String key, boolean value) {
        putBoolean(key, value);
    }

    default void put(String key, int value) {
        putInt(key, value);
    }

    default void put(String key, long value) {
        putLong(key, value);
    }

    default void put(String key, float value) {
        putFloat(key, value);
    }

    default void put(String key, Set<String> value) {
        putStringSet(key, value);
    }
}
