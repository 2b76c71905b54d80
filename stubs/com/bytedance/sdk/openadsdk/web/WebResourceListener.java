// Stand-in for the ad SDK's WebResourceListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.web;

import java.util.concurrent.atomic.AtomicInteger;

public interface WebResourceListener {
    default int execute(Object p0) { return 0; }
    default CurrentIndex getCurrentIndex() { return null; }
    AtomicInteger getRequestCount();
    default java.util.Map<String, Object> getCacheMap() { return Caches.of(this); }
    default AtomicInteger getActiveCount() { return getRequestCount(); }
    default void runAsync(Runnable task) { new Thread(task).start(); }
    /** The cache map of each listener, kept while the listener lives. */
    final class Caches {
        private static final java.util.Map<WebResourceListener, java.util.Map<String, Object>> MAPS =
                java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

        static java.util.Map<String, Object> of(WebResourceListener listener) {
            return MAPS.computeIfAbsent(listener, k -> new java.util.concurrent.ConcurrentHashMap<>());
        }
    }
}
