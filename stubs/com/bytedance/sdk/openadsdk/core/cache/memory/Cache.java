// Stand-in for the ad SDK's Cache: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.cache.memory;

import com.bytedance.sdk.openadsdk.ad.record.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public interface Cache {
    AdModel get(String p0, long p1);
    boolean isValid(String p0);
    void onComplete(AdRecord p0, AdModel p1);
    void onPrepare(AdRecord p0, AdModel p1);
    void onResult(AdRecord p0, AdModel p1, Object p2, boolean p3);
    void put(AdRecord p0, AdModel p1);
    void remove(String p0);
    void save(String p0, AdModel p1);
}
