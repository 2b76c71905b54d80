// Stand-in for the ad SDK's ObjectFactory: a process-wide store of objects by key and type; what is stored under a key is what get/retrieve answer.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectFactory {
    private static final Map<String, Object> objects = new ConcurrentHashMap<>();

    private static String key(String name, Class<?> type) { return type.getName() + '#' + name; }

    public static <T> T create(String p0, Class<T> p1) { return null; }

    public static <T> T get(String p0, Class<T> p1) {
        Object value = p0 == null || p1 == null ? null : objects.get(key(p0, p1));
        return p1 != null && p1.isInstance(value) ? p1.cast(value) : null;
    }

    public static Object put(String p0, int p1, Class<Integer> p2) { return p0 == null ? null : objects.put(key(p0, p2), p1); }

    public static AdModel retrieve(String p0, Class<AdModel> p1) { return get(p0, p1); }

    public static Object store(String p0, AdModel p1, Class<AdModel> p2) {
        if (p0 == null) {
            return null;
        }
        return p1 == null ? objects.remove(key(p0, p2)) : objects.put(key(p0, p2), p1);
    }
}
