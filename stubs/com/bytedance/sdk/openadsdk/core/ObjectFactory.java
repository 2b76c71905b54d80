// Stand-in for the ad SDK's ObjectFactory: a registry of objects by key and type (what is put under a key is got back under it).
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectFactory {
    private static final Map<Class<?>, Map<String, Object>> REGISTRY = new ConcurrentHashMap<>();

    private static Map<String, Object> of(Class<?> type) {
        return REGISTRY.computeIfAbsent(type, k -> new ConcurrentHashMap<>());
    }

    public static <T> T create(String key, Class<T> type) { return get(key, type); }

    public static <T> T get(String key, Class<T> type) {
        if (key == null || type == null) {
            return null;
        }
        Object value = of(type).get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public static <T> void put(String key, T value, Class<T> type) {
        if (key == null || type == null) {
            return;
        }
        if (value == null) {
            of(type).remove(key);
        } else {
            of(type).put(key, value);
        }
    }

    public static AdModel retrieve(String key, Class<AdModel> type) { return get(key, type); }

    public static void store(String key, AdModel value, Class<AdModel> type) { put(key, value, type); }
}
