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
}
