// Stand-in for the express-ad renderer's task runner (com.bytedance.sdk.component.adexpress.display.TaskScheduler): background work on
// the SDK's TaskExecutor, timed work on one scheduler thread.
package com.bytedance.sdk.component.adexpress.display;

import com.bytedance.sdk.component.executor.TaskExecutor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "tt_express_timer");
        t.setDaemon(true);
        return t;
    });

    private TaskScheduler() {
    }

    public static void execute(Runnable task, int priority) {
        TaskExecutor.execute(task, priority);
    }

    public static void schedule(Runnable task, int priority) {
        execute(task, priority);
    }

    public static ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit) {
        return TIMER.schedule(task, delay, unit);
    }
}
