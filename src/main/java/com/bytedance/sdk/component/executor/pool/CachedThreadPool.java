/*
 * Runs tasks on threads created on demand through a SynchronousQueue and trades work with
 * PoolConfig's priority pool in both directions. execute first forwards a task to the priority
 * pool when that pool has idle capacity, and again when every thread here is busy; otherwise it
 * runs the task through BaseThreadPool. After each task, spare threads here poll the priority
 * pool's queue and run its waiting tasks inline. A ForwardedRunnable arriving at execute skips the
 * rerouting.
 */
package com.bytedance.sdk.component.executor.pool;

import com.codec.strings.text.StringDecoder;
import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.task.PriorityRunnable;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CachedThreadPool extends BaseThreadPool {
    /**
     * Counts threads currently draining the priority queue in afterExecute, which caps how many
     * helpers run at once.
     */
    private AtomicInteger activeWorkers = new AtomicInteger(0x00);
    public CachedThreadPool(int minSz, int maxSz, long ttl, TimeUnit unit, ThreadFactory thriftFactory) {
        super(minSz, maxSz, ttl, unit, new SynchronousQueue<Runnable>(), thriftFactory);
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        BlockingQueue<Runnable> queue = PoolConfig.INSTANCE.getPriorityPool().getQueue();

        int maxSize = 0x00;
        // maxSize is assigned only when the queue is non-empty, which is exactly when the loop
        // below runs; with maximum 20 and core 2, helping starts only while fewer than max(2, 5) =
        // 5 threads already help.
        if (queue.size() == 0
                || activeWorkers.get() >= Math.max(getCorePoolSize(), (maxSize = getMaximumPoolSize()) / 0x04)) {
            return;
        }

        // Help drain the priority pool's queue while this pool has spare threads.
        try {
            activeWorkers.getAndIncrement();
            // Stops once half the maximum is active (10 of 20), this thread included, or once this
            // pool starts shutting down, leaving the rest for this pool's own tasks.
            for (int size = getActiveCount(); size < maxSize / 0x02
                    && !isShutdown() && !isTerminated()
                    && !isTerminating(); size = getActiveCount()) {
                Runnable pRunnable = queue.poll();
                if (pRunnable == null) {
                    break;
                }

                // The stolen task is re-tagged with this pool's type and a fresh start mark
                // because it now runs here.
                if (pRunnable instanceof PriorityRunnable) {
                    ((PriorityRunnable) pRunnable).setTaskType(getType());
                    ((PriorityRunnable) pRunnable).markStart();
                }

                // Runs on the current worker; an exception here leaves the loop and, after finally
                // decrements the counter, propagates out of afterExecute.
                pRunnable.run();
            }
        } finally {
            activeWorkers.getAndDecrement();
        }
    }

    @Override
    public void execute(Runnable command) {
        // Tasks already forwarded go straight to BaseThreadPool's path instead of being rerouted
        // again.
        if (command instanceof ForwardedRunnable) {
            super.execute(command);
            return;
        }

        if (executeTask(command)) {
            return;
        }

        // A SynchronousQueue holds no tasks, so once active threads reach the maximum the task
        // goes to the priority pool: a PriorityRunnable is marked non-countable, anything else is
        // wrapped.
        final boolean queueOverloaded = isQueueOverloaded();
        if (queueOverloaded) {
            if (command instanceof PriorityRunnable) {
                ((PriorityRunnable) command).setCountable(false);
            } else {
                command = new ForwardedRunnable(command);
            }

            PoolConfig.INSTANCE.getPriorityPool().execute(command);
        } else {
            super.execute(command);
        }
    }

    @Override
    public void handleOutOfMemory(Runnable r, OutOfMemoryError e) {
        super.handleOutOfMemory(r, e);
        // A null task comes from a failed setCorePoolSize and is not rerouted.
        if (r != null) {
            if (r instanceof PriorityRunnable) {
                ((PriorityRunnable) r).setCountable(false);
            } else {
                r = new ForwardedRunnable(r);
            }
            PoolConfig.INSTANCE.getPriorityPool().execute(r);
        }

        try {
            // Core threads stop timing out after memory ran short; a failure is only logged, and
            // unlike ResizableThreadPool this override does not rethrow the error.
            allowCoreThreadTimeOut(false);
        } catch (Exception ee) {
            Logger2.e(StringDecoder.decodeString(new byte[]{}, 206), ee);
        }
    }

    @Override
    public boolean isQueueOverloaded() {
        return getActiveCount() >= getMaximumPoolSize();
    }

    private boolean executeTask(Runnable command) {
        // Returns true only when the task was handed to the priority pool; false sends execute on
        // to the overload check, and a PriorityRunnable that is not reportable is never forwarded
        // here.
        if (ResizableThreadPool.hasIdleCapacity()) {
            PriorityRunnable pRunnable;
            if (command instanceof PriorityRunnable) {
                pRunnable = (PriorityRunnable) command;
                if (!pRunnable.isReportable()) {
                    return false;
                }
            } else {
                pRunnable = new ForwardedRunnable(command);
            }

            // The running count feeds hasIdleCapacity's half-core limit, so each forward here
            // narrows later ones.
            PriorityRunnable.runningCount.incrementAndGet();
            pRunnable.setCountable(false);
            PoolConfig.INSTANCE.getPriorityPool().execute(pRunnable);
            return true;
        }

        return false;
    }

    @Override
    public int getType() {
        return 1;
    }
}
