// Stand-in for the ad SDK's task runner: runs tasks off the main thread, now or later.
package com.kwad.sdk.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2);

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void schedule(Runnable task, long delay, TimeUnit unit) {
        EXECUTOR.schedule(task, delay, unit);
    }
}
