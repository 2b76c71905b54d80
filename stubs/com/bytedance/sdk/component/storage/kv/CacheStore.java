// Stand-in for the ad SDK's key-value store type (com.bytedance.sdk.component.storage.kv.CacheStore), handed out by the SDK's client.
package com.bytedance.sdk.component.storage.kv;

import java.util.Set;

public interface CacheStore {
    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putBoolean(String key, boolean value);

    void putStringSet(String key, Set<String> value);

    void remove(String key);

    void clear();

    default String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    default void put(String key, String value) {
        putString(key, value);
    }
}
