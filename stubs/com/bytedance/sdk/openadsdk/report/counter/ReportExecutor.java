// Stand-in for the ad SDK's ReportExecutor: the one background thread that video reports are built and sent on, now or after a delay.
package com.bytedance.sdk.openadsdk.report.counter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportExecutor {
    private static final ReportExecutor INSTANCE = new ReportExecutor();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "video-report");
        thread.setDaemon(true);
        return thread;
    });

    private ReportExecutor() {
    }

    public static ReportExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public void executeDelayed(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
