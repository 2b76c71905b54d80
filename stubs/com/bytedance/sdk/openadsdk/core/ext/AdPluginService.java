// Stand-in for the ad SDK's AdPluginService: the plug-in service that PluginLoader implements; its callers' other names route to the loader's steps.
package com.bytedance.sdk.openadsdk.core.ext;

import android.content.Context;
import android.util.SparseArray;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import java.util.function.Function;
import org.json.JSONObject;

public interface AdPluginService {
    // The loader's steps.
    default boolean isSupported() { return false; }
    default boolean isReady() { return false; }
    default void initialize(Context context, Function<SparseArray<Object>, Object> callback) {}
    default void dispatchRequest(String tag, JSONObject args, Function<SparseArray<Object>, Object> callback) {}
    default void notifyEvent(String event, Function<SparseArray<Object>, Object> callback) {}
    default void onPluginEvent(String data, CacheEntry entry) {}

    // The same steps under the names other callers use.
    default boolean isEnabled() { return isSupported(); }
    default boolean isAvailable() { return isReady(); }
    @SuppressWarnings("unchecked")
    default Object dispatch(String p0, JSONObject p1, Object p2) {
        dispatchRequest(p0, p1, p2 instanceof Function ? (Function<SparseArray<Object>, Object>) p2 : null);
        return null;
    }
    default Object invoke(String p0, JSONObject p1, Object p2) { return dispatch(p0, p1, p2); }
    default void onEventReported(String p0, JsonCacheRecord p1) {}
    default Object prepare() { return null; }
    default Object request(String p0, Object p1) { return null; }
}
