// Stand-in for the ad SDK's key-value store type under its second name (com.bytedance.sdk.component.storage.kv.CacheStore):
// the same store as com.bytedance.sdk.component.storage.api.CacheStore.
package com.bytedance.sdk.component.storage.kv;

public interface CacheStore extends com.bytedance.sdk.component.storage.api.CacheStore {
    default int get(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    default long get(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    default float get(String key, float defaultValue) {
        return getFloat(key, defaultValue);
    }

    default boolean get(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    default java.util.Set<String> get(String key, java.util.Set<String> defaultValue) {
        return getStringSet(key, defaultValue);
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

    default void put(String key, boolean value) {
        putBoolean(key, value);
    }

    default void put(String key, java.util.Set<String> value) {
        putStringSet(key, value);
    }
}
