// Stand-in for the ad SDK's file cache manager: keeps the cache config it is given.
package com.bytedance.sdk.openadsdk.core.dj.cache;

import org.json.JSONObject;

public class FileCacheManager {
    private static volatile JSONObject config;

    public void applyCacheConfig(JSONObject settings) {
        config = settings;
    }
}
