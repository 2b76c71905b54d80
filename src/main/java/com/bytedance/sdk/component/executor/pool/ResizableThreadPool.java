/*
 * Grows its core size in steps while its work queue backs up and returns to PoolConfig's
 * configured size once the queue empties, both only while TaskExecutor's adjustment switch is on.
 * execute may expand before queuing and afterExecute may reset after each task. An out-of-memory
 * error is answered by queuing the task directly, or by turning adjustment off when there is no
 * task. The static hasIdleCapacity checks the priority pool for CachedThreadPool's forwarding
 * decision.
 */
package com.bytedance.sdk.component.executor.pool;

import com.codec.strings.text.StringDecoder;
import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.task.PriorityRunnable;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ResizableThreadPool extends BaseThreadPool {
    private ScheduledFuture<?> keepAliveFuture;

    public ResizableThreadPool(int corePoolSz, int maxPoolSz, long ttl, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory thriftFactory) {
        super(corePoolSz, maxPoolSz, ttl, unit, workQueue, thriftFactory);
    }

    /**
     * Resets only when nothing waits, so a core size raised by expandCorePoolSize stays until the
     * backlog is gone.
     */
    private void adjustCorePoolSize() {
        BlockingQueue<Runnable> queue = getQueue();
        int newCorePoolSize = PoolConfig.INSTANCE.getCorePoolSize();
        if (getCorePoolSize() != newCorePoolSize && queue != null
                && queue.size() == 0) {
            setCorePoolSize(newCorePoolSize);
        }
    }

    /**
     * All conditions must hold; with core size 8 the priority pool needs an empty queue, at most 6
     * active threads and a running count below 4.
     */
    public static boolean hasIdleCapacity() {
        ThreadPoolExecutor pool = PoolConfig.INSTANCE.getPriorityPool();
        return pool.getQueue().size() == 0 && !pool.isShutdown()
                && !pool.isTerminated() && pool.getActiveCount() < pool.getCorePoolSize() - 1
                && PriorityRunnable.runningCount.get() < pool.getCorePoolSize() / 2;
    }

    /**
     * ThreadPoolExecutor starts threads beyond the core size only when the queue refuses a task,
     * so raising the core size is what adds threads under a backlog; core 4 with limit 10 targets
     * 8 once 8 tasks wait, and at core 8 the target 10 needs 16 waiting.
     */
    private boolean expandCorePoolSize() {
        BlockingQueue<Runnable> queue = getQueue();
        int corePoolSize = getCorePoolSize();
        int target = Math.min(corePoolSize + 0x04, TaskExecutor.maxCorePoolSize);
        if (corePoolSize < target && queue != null && queue.size() >= corePoolSize * 0x02) {
            try {
                setCorePoolSize(target);
                return true;
            } catch (Exception e) {
                Logger2.w(StringDecoder.decodeString(new byte[]{}, 85), e.getMessage());
            }
        }

        return false;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (TaskExecutor.isAdjustEnabled()) {
            adjustCorePoolSize();
        }
    }

    @Override
    public void execute(Runnable command) {
        if (TaskExecutor.isAdjustEnabled()) {
            // Expanding first lets the raised core size start a thread for this very task.
            expandCorePoolSize();
        }
        super.execute(command);
    }

    public void cancelKeepAlive() {
        // Cancels with interruption when a future is held; with none it does nothing.
        if (keepAliveFuture != null) {
            keepAliveFuture.cancel(true);
        }
    }

    @Override
    public void handleOutOfMemory(Runnable r, OutOfMemoryError e) {
        super.handleOutOfMemory(r, e);
        boolean downgradeSuccess = false;
        try {
            if (r != null) {
                // A queued task is picked up later by existing workers without creating a thread;
                // offer returning false, as on a full bounded queue, leads to the rethrow.
                downgradeSuccess = getQueue().offer(r);
            } else {
                // A null task means setCorePoolSize failed, so resizing is switched off instead.
                downgradeSuccess = true;
                TaskExecutor.setAdjustEnabled(false);
            }
            allowCoreThreadTimeOut(false);
        } catch (Throwable ee) {
            // the error is rethrown below only if the task could not be requeued
        }

        if (!downgradeSuccess) {
            // The original error leaves execute through BaseThreadPool to the caller.
            throw e;
        }
    }

    @Override
    public boolean isQueueOverloaded() {
        // Overloaded means more than twice the core size waiting, for example over 8 tasks at core
        // 4.
        BlockingQueue<Runnable> queue = getQueue();
        return queue != null
                && queue.size() > getCorePoolSize() * 0x02;
    }

    @Override
    public int getType() {
        return 2;
    }
}
