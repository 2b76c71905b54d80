/*
 * Detects inactivity. Callers record activity with setLastActiveTime, and startMonitor runs a
 * periodic check on a single-thread scheduled executor. Once more than timeoutMs has passed since
 * the last recorded time, the check shuts that executor down and reports to the EventTracker with
 * code 0. The static accessors let the anonymous Runnable read the instance's fields. stop and
 * isExecutorShutdown act on whichever executor the latest startMonitor created.
 */
package com.bytedance.sdk.openadsdk.device;

import com.bytedance.sdk.component.executor.ExecutorFactory;
import com.bytedance.sdk.component.executor.NamedThreadFactory;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.protect.strings.codec.runtime.StringDecoder;
import com.guard.text.codec.TextDecoder;

public class IdleTimer {
    private EventTracker tracker;
    private ScheduledExecutorService executor = null;
    /**
     * Epoch millis, compared against System.currentTimeMillis. While it is still 0, a monitor
     * started before any setLastActiveTime call fires on its first run.
     */
    private long lastActiveTime = 0;
    /**
     * The default of 700 is always overwritten by the constructor.
     */
    private int timeoutMs = 700;

    public static ScheduledExecutorService getExecutor(IdleTimer timer) {
        return timer.executor;
    }

    public static long getLastActiveTime(IdleTimer timer) {
        return timer.lastActiveTime;
    }

    public static EventTracker getTracker(IdleTimer timer) {
        return timer.tracker;
    }

    public static int getTimeoutMs(IdleTimer timer) {
        return timer.timeoutMs;
    }

    public IdleTimer(EventTracker tracker, int timeoutMs) {
        this.tracker = tracker;
        this.timeoutMs = timeoutMs;
    }

    public void setLastActiveTime(long lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public boolean isExecutorShutdown() {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService != null) {
            return scheduledExecutorService.isShutdown();
        }
        // No executor yet counts as shut down.
        return true;
    }

    public void startMonitor(int delayMillis) {
        // Each call replaces the executor field without shutting down the previous one. Initial
        // delay is 0 and the period is delayMillis, which must be positive or scheduleAtFixedRate
        // throws IllegalArgumentException.
        this.executor = ExecutorFactory.newScheduledExecutor(1, new NamedThreadFactory(TextDecoder.decode(new byte[]{}, 254)));
        this.executor.scheduleAtFixedRate(new Runnable() {
            // Stops and notifies the tracker once no activity was recorded within the timeout.
            @Override
            public void run() {
                long currenttime = System.currentTimeMillis();
                // With timeout 700, last active 1000 and now 1800, the gap of 800 exceeds 700 and
                // triggers; a gap of exactly 700 does not.
                if (System.currentTimeMillis() - IdleTimer.getLastActiveTime(IdleTimer.this) > IdleTimer.getTimeoutMs(IdleTimer.this)) {
                    // Shutting down stops later runs, so the tracker is notified at most once per
                    // monitor.
                    IdleTimer.getExecutor(IdleTimer.this).shutdown();
                    if (IdleTimer.getTracker(IdleTimer.this) != null) {
                        IdleTimer.getTracker(IdleTimer.this).track(0, StringDecoder.decodeString(new byte[]{}, 122));
                    }
                }
            }
        }, 0, delayMillis, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        if (scheduledExecutorService != null) {
            // shutdown lets a running check finish but schedules no further runs.
            scheduledExecutorService.shutdown();
        }
    }
}
