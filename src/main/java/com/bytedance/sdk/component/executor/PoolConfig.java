/*
 * Holds executor settings in a process-wide singleton and lazily creates three shared pools: a
 * cached normal pool, a resizable priority pool backed by a PriorityBlockingQueue, and a
 * single-thread scheduler. Each pool is built on its first request, with double-checked locking on
 * the instance, using the core, max and keep-alive values current at that moment. Later setters
 * push size and keep-alive changes into the pools that already exist. Replacing a pool through a
 * setter passes the old one to ThreadPoolUtils or to the scheduler, which stops it after the swap.
 * getPool picks between the normal and priority pool by the preferNormal flag.
 */
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.executor.proxy.ThreadNames;
import com.bytedance.sdk.component.executor.pool.CachedThreadPool;
import com.bytedance.sdk.component.executor.pool.ResizableThreadPool;
import com.bytedance.sdk.component.task.PoolListener;
import com.bytedance.sdk.component.task.StatsCollector;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.strings.decode.StringDecoder;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.runtime.strings.decode.text.TextDecoder;

public class PoolConfig {

    /**
     * Created eagerly, because NamedThreadFactory reads this instance's monitor flag in its
     * constructor.
     */
    public static final PoolConfig INSTANCE = new PoolConfig();
    public static final int defaultCoreSize = TaskExecutor.DEFAULT_THREAD_COUNT;
    public volatile boolean enabled = true;
    private volatile boolean started;
    private volatile boolean shutdown;
    /**
     * Both keep-alive values are in milliseconds: idle normal-pool threads expire after 5 s and
     * idle priority-pool threads after 20 s.
     */
    private long keepAliveTime = 5000;
    private long priorityKeepAliveTime = 20000;
    private volatile boolean coreTimeoutAllowed = true;
    private boolean dynamicSize = true;
    private boolean monitorEnabled;
    private PoolListener listener;
    private long threadIdleTime = 100;
    private long waitTime = 50;
    private long monitorInterval = 1000;
    private long reportInterval = 3000;
    /**
     * The pool fields are volatile so that the first, unlocked null check in each getter sees a
     * fully built pool published by another thread.
     */
    private volatile ScheduledExecutorService scheduledPool;
    private volatile ThreadPoolExecutor priorityPool;
    private volatile ThreadPoolExecutor normalPool;
    private boolean debugEnabled = false;
    private volatile boolean preferNormal;
    private volatile boolean recording = true;
    private int flags;
    private boolean logEnabled = true;
    private boolean trackThreads = true;
    private volatile boolean adaptive = true;
    private volatile boolean coreTimeout = true;
    private StatsCollector statsCollector;
    /**
     * The core size is capped at 4; e.g. a default thread count of 8 gives 4, and a default of 2
     * gives 2.
     */
    private int corePoolSize = Math.min(defaultCoreSize, 4);
    private int maxPoolSize = 50;

    private PoolConfig() {
    }

    public ThreadPoolExecutor getNormalPool() {
        if (normalPool == null) {
            synchronized (this) {
                if (normalPool == null) {
                    // The anonymous factory skips ProxyThread and creates ordinary threads at
                    // priority 10.
                    normalPool = new CachedThreadPool(
                            corePoolSize,
                            maxPoolSize,
                            keepAliveTime, TimeUnit.MILLISECONDS,
                            new NamedThreadFactory(10, StringDecoder.decodeString(new byte[]{},175)) {
                                @Override
                                public Thread createThread(ThreadGroup group, Runnable r, String name) {
                                    return new Thread(group, r, name);
                                }
                            });
                    // allowCoreThreadTimeOut throws when keep-alive is not positive, and the empty
                    // catch keeps such a failure from stopping the pool being returned.
                    if (coreTimeout) {
                        try {
                            normalPool.allowCoreThreadTimeOut(true);
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }
        return normalPool;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isStarted() {
        return started;
    }

    public int getCorePoolSize() {
        return corePoolSize;
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public boolean isShutdown() {
        return shutdown;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public PoolListener getListener() {
        return listener;
    }

    public ScheduledExecutorService getScheduledPool() {
        if (scheduledPool == null) {
            synchronized (this) {
                if (scheduledPool == null) {
                    // There is one core thread, and each thread's name is chosen by monitorEnabled
                    // as it is created; rejected tasks go to ThreadNames.rejectedHandler.
                    scheduledPool = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread thread = new Thread(r,monitorEnabled? StringDecoder.decodeString(new byte[]{},216)
                                    : TextDecoder.decode(new byte[]{},247));
                            return thread;
                        }
                    }, ThreadNames.rejectedHandler);
                }
            }
        }
        return scheduledPool;
    }

    public ThreadPoolExecutor getPool() {
        // preferNormal is read on every call, so flipping it redirects only later submissions;
        // work already queued stays where it is.
        if (preferNormal) {
            return getNormalPool();
        }
        return getPriorityPool();
    }

    public boolean isAdaptive() {
        // Returns true only when both this flag and TaskExecutor's support check are true.
        return adaptive && TaskExecutor.isAdaptiveSupported();
    }

    public long getThreadIdleTime() {
        return threadIdleTime;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public long getReportInterval() {
        return reportInterval;
    }

    public StatsCollector getStatsCollector() {
        if (statsCollector == null) {
            statsCollector = new StatsCollector();
        }
        return statsCollector;
    }

    public ThreadPoolExecutor getPriorityPool() {
        if (priorityPool == null) {
            synchronized (this) {
                if (priorityPool == null) {
                    // No core-thread timeout is set here, unlike the normal pool, and waiting
                    // tasks are taken in priority order rather than first-in first-out.
                    priorityPool = new ResizableThreadPool(
                            corePoolSize,
                            maxPoolSize,
                            priorityKeepAliveTime, TimeUnit.MILLISECONDS,
                            new PriorityBlockingQueue(),
                            new NamedThreadFactory(10, TextDecoder.decode(new byte[]{},220)) {
                                @Override
                                public Thread createThread(ThreadGroup group, Runnable r, String name) {
                                    Thread thread = new Thread(group, r, name);
                                    return thread;
                                }
                            });
                }
            }
        }
        return priorityPool;
    }
    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public long getMonitorInterval() {
        return monitorInterval;
    }

    public void setPreferNormal(boolean preferNormal) {
        this.preferNormal = preferNormal;
    }

    public void setCoreTimeout(boolean coreTimeout) {
        // Ignored after shutdown. Otherwise the value is applied at once to a normal pool that
        // already exists and is kept for one created later; the priority pool is never changed
        // here.
        if (shutdown) {
            return;
        }
        if (normalPool != null) {
            normalPool.allowCoreThreadTimeOut(coreTimeout);
        }
        this.coreTimeout = coreTimeout;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public void setMonitorEnabled(boolean monitorEnabled) {
        this.monitorEnabled = monitorEnabled;
    }

    public void setCorePoolSize2(int corePoolSize) {
        // Calling this creates both pools if they are missing. ThreadPoolExecutor rejects a core
        // size above the maximum, so a change from 4/50 to 60/80 needs setMaxPoolSize(80) first.
        this.corePoolSize = corePoolSize;
        getPriorityPool().setCorePoolSize(corePoolSize);
        getNormalPool().setCorePoolSize(corePoolSize);
    }

    public void setMaxPoolSize(int maxPoolSize) {
        // The new maximum must not be below the pools' core size, or ThreadPoolExecutor throws.
        this.maxPoolSize = maxPoolSize;
        getPriorityPool().setMaximumPoolSize(maxPoolSize);
        getNormalPool().setMaximumPoolSize(maxPoolSize);
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isDynamicSize() {
        return dynamicSize;
    }

    public void setPriorityPool(ThreadPoolExecutor priorityPool) {
        if (priorityPool == null) {
            return;
        }
        ThreadPoolExecutor old = this.priorityPool;
        this.priorityPool = priorityPool;
        // The old pool stops its keep-alive work and is drained by a task run on the new pool, so
        // the swap takes one new-pool thread until the old pool is idle.
        if (old != null && old != priorityPool) {
            if (old instanceof ResizableThreadPool) {
                ((ResizableThreadPool) old).cancelKeepAlive();
            }
            ThreadPoolUtils.shutdownLater(priorityPool, old);
        }
    }

    public void setShutdown(boolean shutdown) {
        // setCoreTimeout is called while the flag is still false, because it returns early once
        // shutdown is set. Passing false only clears the flag and does not turn TaskExecutor back
        // on.
        if (shutdown) {
            setCoreTimeout(false);
            TaskExecutor.setEnabled(false);
        }
        this.shutdown = shutdown;
    }

    public void setDynamicSize(boolean dynamicSize) {
        this.dynamicSize = dynamicSize;
    }


    public void setListener(PoolListener listener) {
        this.listener = listener;
    }

    public void setMonitorInterval(long monitorInterval) {
        this.monitorInterval = monitorInterval;
    }

    public void setReportInterval(long reportInterval) {
        this.reportInterval = reportInterval;
    }

    public void setNormalPool(ThreadPoolExecutor normalPool) {
        if (normalPool == null) {
            return;
        }
        ThreadPoolExecutor old = this.normalPool;
        this.normalPool = normalPool;
        // Handled like setPriorityPool, except that there is no keep-alive work to cancel.
        if (old != null && old != normalPool) {
            ThreadPoolUtils.shutdownLater(normalPool, old);
        }
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public void setScheduledPool(ScheduledExecutorService scheduledPool) {
        if (scheduledPool == null) {
            return;
        }
        final ScheduledExecutorService previous = this.scheduledPool;
        this.scheduledPool = scheduledPool;
        if (previous != null && previous != scheduledPool) {
            // the old scheduler is shut down a few seconds after the swap
            this.scheduledPool.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        previous.shutdown();
                    } catch (Exception e) {
                        Logger2.logError(TextDecoder.decode(new byte[]{},46),e);
                    }
                }
            }, 5000, TimeUnit.MILLISECONDS);
        }
    }

    public void setKeepAliveTime2(long keepAliveTime) {
        this.keepAliveTime = keepAliveTime;
        // Only the normal pool takes the new value, and the field changes first.
        // ThreadPoolExecutor rejects a value that is not positive while core timeout is allowed.
        getNormalPool().setKeepAliveTime(keepAliveTime, TimeUnit.MILLISECONDS);
    }

    public void setCoreTimeoutAllowed(boolean coreTimeoutAllowed) {
        this.coreTimeoutAllowed = coreTimeoutAllowed;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
    public boolean hasFlag(int flag) {
        // Returns true only when every bit of flag is set; e.g. flags 0b0110 match 0b0100 and
        // 0b0110 but not 0b0101, and a flag of 0 always matches.
        return (this.flags & flag) == flag;
    }
}
