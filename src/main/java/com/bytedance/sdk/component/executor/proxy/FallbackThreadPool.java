/*
 * Extends CompatThreadPool so that, while PoolConfig is enabled, idle core threads expire, the
 * pool registers with ThreadPoolMonitor, and an OutOfMemoryError from execute or any submit
 * overload passes the same task to an executor borrowed from the monitor. The work queue is
 * wrapped in WrappedQueue and every thread factory, including ones set later, in
 * PriorityThreadFactory with 2. shutdown, shutdownNow and finalize undo the registration. With the
 * config off, each call goes straight to the superclass.
 */
package com.bytedance.sdk.component.executor.proxy;

import com.codec.strings.text.StringDecoder;
import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.executor.ThreadPoolMonitor;
import com.bytedance.sdk.component.task.PriorityThreadFactory;
import com.bytedance.sdk.component.task.WrappedQueue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class FallbackThreadPool extends CompatThreadPool {
    /**
     * Both constructors call setupPool last, once the superclass holds the keep-alive time it
     * reads.
     */
    public FallbackThreadPool(int minSz, int maxSz, long ttl, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory thriftFactory) {
        super(minSz, maxSz, ttl, unit, new WrappedQueue(workQueue), new PriorityThreadFactory(thriftFactory, 2));
        setupPool();
    }

    /**
     * Looks up this pool's queue name in the monitor and borrows by it; a null result makes each
     * caller rethrow the original error.
     */
    private ExecutorService getFallbackExecutor() {
        ThreadPoolMonitor monitor = ThreadPoolMonitor.INSTANCE;
        String name = monitor.getQueueName(getQueue());
        return monitor.borrowExecutor(StringDecoder.decodeString(new byte[]{}, 116), name);
    }

    private void setupPool() {
        if (PoolConfig.INSTANCE.isEnabled()) {
            // Only pools without core timeout change; the keep-alive is set first because
            // ThreadPoolExecutor refuses core timeout with a zero keep-alive.
            if (!allowsCoreThreadTimeOut()) {
                long ttl = 0x14;
                setKeepAliveTime(clampKeepAlive(ttl), TimeUnit.SECONDS);
                try {
                    // Goes to the superclass because this class's own allowCoreThreadTimeOut
                    // ignores its argument; a failure leaves the timeout off.
                    super.allowCoreThreadTimeOut(true);
                } catch (Throwable e) {
                }
            }

            final ThreadPoolMonitor monitor = ThreadPoolMonitor.INSTANCE;
            monitor.addExecutor(this);
        }
    }

    @Override
    public void execute(Runnable command) {
        if (PoolConfig.INSTANCE.isEnabled()) {
            try {
                super.execute(command);
            } catch (OutOfMemoryError e) {
                // The original command runs on the borrowed executor instead; without one the
                // error propagates unchanged.
                final ExecutorService executor = getFallbackExecutor();
                if (executor != null) {
                    executor.execute(command);
                } else {
                    throw e;
                }
            }
        } else {
            super.execute(command);
        }
    }

    @Override
    public void finalize() {
        // Shuts the pool down and deregisters it from the monitor when it is collected.
        super.finalize();
        shutdown();
        ThreadPoolMonitor.INSTANCE.removeExecutor(this);
    }

    // Ignored: core thread timeout is set up in setupPool()
    @Override
    public void allowCoreThreadTimeOut(boolean value) {
    }

    @Override
    public void setThreadFactory(ThreadFactory threadFactory) {
        // Replacement factories are wrapped like the constructor's, so every new thread comes from
        // PriorityThreadFactory.
        super.setThreadFactory(new PriorityThreadFactory(threadFactory, 2));
    }

    @Override
    public void shutdown() {
        super.shutdown();
        ThreadPoolMonitor.INSTANCE.removeExecutor(this);
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Deregisters first, then returns the tasks the superclass drained from the queue.
        ThreadPoolMonitor.INSTANCE.removeExecutor(this);
        return super.shutdownNow();
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        Future<T> future;
        // Same fallback as execute; the returned future then comes from the borrowed executor.
        if (PoolConfig.INSTANCE.isEnabled()) {
            try {
                future = super.submit(task);
            } catch (OutOfMemoryError e) {
                final ExecutorService executor = getFallbackExecutor();
                if (executor != null) {
                    future = executor.submit(task);
                } else {
                    throw e;
                }
            }
        } else {
            future = super.submit(task);
        }

        return future;
    }

    public FallbackThreadPool(int minSz, int maxSz, long ttl, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory thriftFactory, RejectedExecutionHandler handler) {
        super(minSz, maxSz, ttl, unit, new WrappedQueue(workQueue), new PriorityThreadFactory(thriftFactory, 2), handler);
        setupPool();
    }

    /**
     * Takes the smaller of ttl and the current keep-alive in whole seconds, never below 1:
     * ExecutorAsyncTask's 3 ms truncates to 0 seconds, so min(20, 0) = 0 becomes 1 second.
     */
    private long clampKeepAlive(long ttl) {
        ttl = Math.min(ttl, getKeepAliveTime(TimeUnit.SECONDS));
        return ttl > 1 ? ttl : 1;
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        Future<T> future;
        if (PoolConfig.INSTANCE.isEnabled()) {
            try {
                future = super.submit(task, result);
            } catch (OutOfMemoryError e) {
                final ExecutorService executor = getFallbackExecutor();
                if (executor != null) {
                    future = executor.submit(task, result);
                } else {
                    throw e;
                }
            }
        } else {
            future = super.submit(task, result);
        }

        return future;
    }

    @Override
    public Future submit(Runnable task) {
        Future future;
        if (PoolConfig.INSTANCE.isEnabled()) {
            try {
                future = super.submit(task);
            } catch (OutOfMemoryError e) {
                final ExecutorService executor = getFallbackExecutor();
                if (executor != null) {
                    future = executor.submit(task);
                } else {
                    throw e;
                }
            }
        } else {
            future = super.submit(task);
        }

        return future;
    }
}
