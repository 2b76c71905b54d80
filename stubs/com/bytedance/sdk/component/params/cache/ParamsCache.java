// Stand-in for the ad SDK's shared parameter cache (com.bytedance.sdk.component.params.cache.ParamsCache): parameter maps by key,
// kept as put; a key that nothing was put under answers an empty map.
package com.bytedance.sdk.component.params.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ParamsCache {
    private static final ParamsCache INSTANCE = new ParamsCache();
    private final Map<String, Map<String, Object>> entries = new ConcurrentHashMap<>();

    private ParamsCache() {
    }

    public static ParamsCache getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> get(String key) {
        Map<String, Object> params = key == null ? null : entries.get(key);
        return params != null ? params : new HashMap<>();
    }

    public Map<String, Object> getParams(String key) {
        return get(key);
    }

    public void put(String key, Map<String, Object> params) {
        if (key == null) {
            return;
        }
        if (params == null) {
            entries.remove(key);
        } else {
            entries.put(key, params);
        }
    }
}
