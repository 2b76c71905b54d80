/*
 * Hands out one lazily created single-thread executor per name, cached in a static map that is
 * never emptied. obtain is synchronized, so two callers racing on a new name get the same
 * executor.
 */
package adsdk.ad.core.base;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One single-thread executor per task name, shared by every caller of that name. */
public class TaskExecutor {
    private static final Map<String, ExecutorService> executors = new HashMap<>();

    public static synchronized ExecutorService obtain(String name) {
        ExecutorService executor = executors.get(name);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> new Thread(r, name));
            executors.put(name, executor);
        }
        return executor;
    }
}
