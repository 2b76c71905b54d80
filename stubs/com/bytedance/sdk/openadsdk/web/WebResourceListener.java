// Stand-in for the ad SDK's WebResourceListener: what the web cache's handlers ask of their interceptor (page count, the in-memory
// response cache, a worker); the other names its callers use hand on to those.
package com.bytedance.sdk.openadsdk.web;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public interface WebResourceListener {
    AtomicInteger getRequestCount();

    HashMap<String, HashMap<String, byte[]>> getResponseCache();

    void submitTask(Runnable task);

    default void execute(Runnable task) { submitTask(task); }
    default void runAsync(Runnable task) { submitTask(task); }
    default AtomicInteger getCurrentIndex() { return getRequestCount(); }
    default AtomicInteger getActiveCount() { return getRequestCount(); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Map<String, Object> getCacheMap() { return (Map) getResponseCache(); }
}
