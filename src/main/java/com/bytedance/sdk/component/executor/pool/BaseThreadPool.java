/*
 * Runs every task as a PriorityRunnable tagged with a pool type, so subclasses differ mainly in
 * the type from getType, their overload test and their out-of-memory handling. execute wraps the
 * task and stamps its start. It then hands the task to ThreadPoolExecutor or, while PoolConfig
 * reports shutdown and this pool is busy, to the shared scheduled pool with type 3. An
 * OutOfMemoryError while enqueueing or resizing goes to handleOutOfMemory instead of straight to
 * the caller.
 */
package com.bytedance.sdk.component.executor.pool;

import com.codec.strings.text.StringDecoder;
import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.executor.proxy.CompatThreadPool;
import com.bytedance.sdk.component.task.PriorityRunnable;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import codec.strings.bytes.text.decode.ByteStringDecoder;

public abstract class BaseThreadPool extends ThreadPoolExecutor {

    public BaseThreadPool(int minSz, int maxSz, long ttl, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory thriftFactory) {
        this(minSz, maxSz, ttl, unit, workQueue, thriftFactory, CompatThreadPool.REJECTION_HANDLER);
    }

    private void executeTask(Runnable command) {
        try {
            PriorityRunnable pRunnable;
            // An existing PriorityRunnable is reused so state set on it earlier survives; a plain
            // Runnable gets a new wrapper.
            if (command instanceof PriorityRunnable) {
                pRunnable = (PriorityRunnable) command;
            } else {
                pRunnable = new PriorityRunnable(command);
            }
            pRunnable.markStart();
            final PoolConfig INSTANCE = PoolConfig.INSTANCE;
            // Busy means every core thread is active or tasks already wait: with core size 4 and 4
            // active threads the task is redirected even when the queue is empty.
            if (INSTANCE.isShutdown() && (getCorePoolSize() <= getActiveCount() || getQueue().size() > 0)) {
                Logger2.i(ByteStringDecoder.decodeString(new byte[]{}, 234), StringDecoder.decodeString(new byte[]{}, 153).concat(String.valueOf(command)));
                pRunnable.setTaskType(3);
                INSTANCE.getScheduledPool().submit(pRunnable);
            } else {
                pRunnable.setTaskType(getType());
                super.execute(pRunnable);
            }
        } catch (OutOfMemoryError e) {
            // The adjustment switch is turned off only when logging is enabled; handleOutOfMemory
            // runs either way, and the subclasses here may rethrow from it.
            if (PoolConfig.INSTANCE.isLogEnabled()) {
                TaskExecutor.setAdjustEnabled(false);
            }
            handleOutOfMemory(command, e);
        }
    }

    @Override
    public void execute(Runnable command) {
        executeTask(command);
    }

    @Override
    public void setCorePoolSize(int corePoolSize) {
        // Exceptions such as an IllegalArgumentException for a bad size are logged and dropped, so
        // the caller cannot tell the core size stayed unchanged; an out-of-memory error is handled
        // with a null task.
        try {
            super.setCorePoolSize(corePoolSize);
        } catch (Exception e) {
            Logger2.w(ByteStringDecoder.decodeString(new byte[]{}, 99), e.getMessage());
        } catch (OutOfMemoryError e) {
            handleOutOfMemory(null, e);
        }
    }

    public BaseThreadPool(int minSz, int maxSz, long ttl, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory thriftFactory, RejectedExecutionHandler handler) {
        super(minSz, maxSz, ttl, unit, workQueue, thriftFactory, handler);
    }

    /**
     * The base reaction only sets PriorityRunnable's shared debug flag; both subclasses here call
     * it first and then requeue, reroute or rethrow.
     */
    public void handleOutOfMemory(Runnable r, OutOfMemoryError e) {
        PriorityRunnable.debugEnabled = true;
    }

    /**
     * Type 0 is what executeTask stamps on tasks of this class; subclasses return their own value.
     */
    public int getType() {
        return 0;
    }

    public boolean isQueueOverloaded() {
        return false;
    }
}
