// Stand-in for the ad SDK's DelayedTask: a named task that runs the caller's Runnable once on a worker thread.
package com.bytedance.sdk.openadsdk.core.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DelayedTask {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "delayed-task");
        t.setDaemon(true);
        return t;
    });
    private final String name;
    private int priority;
    private int delaySeconds;
    private int retry;

    public DelayedTask(String name) { this.name = name; }

    public DelayedTask setPriority(int p0) { this.priority = p0; return this; }

    public DelayedTask setDelay(int seconds) { this.delaySeconds = seconds; return this; }

    public DelayedTask setRetry(int times) { this.retry = times; return this; }

    public void execute(Runnable task) {
        WORKER.execute(() -> {
            if (delaySeconds > 0) {
                try {
                    Thread.sleep(delaySeconds * 1000L);
                } catch (InterruptedException e) {
                    return;
                }
            }
            task.run();
        });
    }

    public void post(Runnable task) { execute(task); }

    public void submit(Runnable task) { execute(task); }

    public void onSuccess(Runnable task) { execute(task); }
}
