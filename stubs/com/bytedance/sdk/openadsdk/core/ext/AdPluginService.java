// Stand-in for the ad SDK's AdPluginService: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ext;

import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import org.json.JSONObject;

public interface AdPluginService {
    default Object dispatch(String p0, JSONObject p1, Object p2) { return null; }
    default Object initialize(Object p0, Object p1) { return null; }
    default Object invoke(String p0, JSONObject p1, Object p2) { return null; }
    default boolean isAvailable() { return false; }
    default boolean isEnabled() { return false; }
    default boolean isReady() { return false; }
    default void onEventReported(String p0, JsonCacheRecord p1) {}
    default Object prepare() { return null; }
    default Object request(String p0, Object p1) { return null; }
}
