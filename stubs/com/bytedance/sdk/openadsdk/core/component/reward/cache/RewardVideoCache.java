// Stand-in for the ad SDK's reward / full-screen video ad cache: reads the cached ads that the first commit's CacheManager keeps for those slot types (7: full-screen, 8: reward).
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import com.bytedance.sdk.openadsdk.core.cache.db.CacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardVideoCache {
    private final CacheManager cache;
    private final boolean skipVersionCheck;

    private RewardVideoCache(CacheManager cache, boolean skipVersionCheck) {
        this.cache = cache;
        this.skipVersionCheck = skipVersionCheck;
    }

    public static RewardVideoCache getInstance(boolean fullScreen, boolean skipVersionCheck) {
        return new RewardVideoCache(CacheManager.forType(fullScreen ? 7 : 8), skipVersionCheck);
    }

    public AdModel getCachedAd(String slotId, long windowMillis) {
        return cache.get(slotId, skipVersionCheck, windowMillis);
    }
}
