// Stand-in for the ad SDK's task entry point (com.bytedance.sdk.component.executor.TaskExecutor): runs tasks on one shared thread pool.
package com.bytedance.sdk.component.executor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutor {
    public static final int DEFAULT_THREAD_COUNT = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static int maxCorePoolSize = DEFAULT_THREAD_COUNT * 2;
    private static volatile boolean adjustEnabled = true;
    private static volatile boolean enabled = true;
    private static final AtomicInteger THREADS = new AtomicInteger();
    private static final ThreadPoolExecutor POOL = new ThreadPoolExecutor(DEFAULT_THREAD_COUNT, DEFAULT_THREAD_COUNT,
            30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "tt_task_" + THREADS.incrementAndGet());
                t.setDaemon(true);
                return t;
            });

    static {
        POOL.allowCoreThreadTimeOut(true);
    }

    private TaskExecutor() {
    }

    public static ExecutorService getExecutor() {
        return POOL;
    }

    public static ExecutorService getExecutorService() {
        return getExecutor();
    }

    public static void execute(Runnable task) {
        if (task != null) {
            getExecutor().execute(task);
        }
    }

    public static void execute(Runnable task, int priority) {
        if (task instanceof NamedRunnable) {
            ((NamedRunnable) task).setPriority(priority);
        }
        execute(task);
    }

    public static void executeDefault(Runnable task) {
        execute(task);
    }

    public static void executeWithPriority(Runnable task, int priority) {
        execute(task, priority);
    }

    public static void submit(Runnable task) {
        execute(task);
    }

    public static void submit(Runnable task, int priority) {
        execute(task, priority);
    }

    public static void setEnabled(boolean enabled) {
        TaskExecutor.enabled = enabled;
    }

    public static boolean isAdaptiveSupported() {
        return DEFAULT_THREAD_COUNT > 2;
    }

    public static void setAdjustEnabled(boolean enabled) {
        adjustEnabled = enabled;
    }

    public static boolean isAdjustEnabled() {
        return adjustEnabled;
    }

    public static JSONObject getStats() {
        JSONObject stats = new JSONObject();
        try {
            ThreadPoolExecutor pool = POOL;
            stats.put("enabled", enabled);
            stats.put("active", pool.getActiveCount());
            stats.put("pool", pool.getPoolSize());
            stats.put("queue", pool.getQueue().size());
            stats.put("done", pool.getCompletedTaskCount());
        } catch (JSONException ignored) {
        }
        return stats;
    }
}
