/*
 * Provides static helpers for retiring a replaced ThreadPoolExecutor and for counting live
 * threads. shutdownLater makes the old pool's idle threads expire quickly, then runs
 * drainAndShutdown on a thread of the replacement service. drainAndShutdown runs the old pool's
 * queued tasks on that thread and waits in one-second steps until no task is active, then calls
 * shutdown. getRootThreadGroup reads a ThreadGroup from a reflected field, and
 * getActiveThreadCount enumerates that group, returning 0 when the group cannot be read.
 */
package com.bytedance.sdk.component.executor;

import com.guard.strings.decode.StringDecoder;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolUtils {
    public static ThreadGroup getRootThreadGroup() {
        try {
            Field f = ThreadGroup.class.getDeclaredField(StringDecoder.decodeString(new byte[]{},120));
            f.setAccessible(true);
            // Any reflection failure yields null, so callers must check the result.
            return (ThreadGroup) f.get(ThreadGroup.class);

        } catch (Exception e) {
            logError(e);
        }
        return null;
    }

    public static void shutdownWhenIdle(final ThreadPoolExecutor executor) {
        drainAndShutdown(executor);
    }

    private static void logError(Throwable throwable) {
        String.valueOf(throwable.getMessage());
    }

    public static int getActiveThreadCount() {
        ThreadGroup thread;
        thread = getRootThreadGroup();
        if (thread == null) {
            return 0;
        }
        // activeCount is only an estimate; e.g. 20 gives a 30-slot array, and enumerate returns
        // how many slots it filled.
        int estSize = thread.activeCount();
        // falls back to the estimate when enumeration fails
        try {
            estSize = thread.enumerate(new Thread[estSize / 2 + estSize]);
        } catch (Throwable e) {
        }
        return estSize;
    }

    // runs the queued tasks on the calling thread until the pool is idle, then shuts it down
    private static void drainAndShutdown(ThreadPoolExecutor executor) {
        try {

            // Shortening keep-alive first lets the old pool's idle threads exit rather than wait
            // for shutdown.
            executor.setKeepAliveTime(1, TimeUnit.MILLISECONDS);
            executor.allowCoreThreadTimeOut(true);
        } catch (Exception e) {
            logError(e);
        }

        BlockingQueue<Runnable> workQueue = executor.getQueue();
        boolean executed;
        do {
            executed = false;
            try {
                if (workQueue != null && workQueue.size() > 0) {
                    Runnable r;
                    do {
                        // A zero-wait poll never blocks, so the inner loop ends once the queue is
                        // empty. A task that throws is caught by the outer catch, which keeps the
                        // loop going.
                        r = workQueue.poll(0, TimeUnit.MILLISECONDS);
                        if (r != null) {
                            executed = true;
                            r.run();
                        }
                    } while (r != null);
                }

                // Exits only when no worker is active; otherwise it sleeps 1 s and checks again,
                // blocking for as long as the old pool keeps running tasks.
                if (executor.getActiveCount()==0){
                    break;
                }


                Thread.sleep(1000);
                executed = true;

            } catch (Exception e) {
                executed = true;
            }
        } while (executed);
        // After shutdown no new tasks are accepted, but a task that was already accepted still
        // finishes.
        executor.shutdown();
    }

    public static void shutdownLater(ExecutorService thread, final ThreadPoolExecutor executor) {
        // A null executor does nothing. Otherwise the given service runs the drain, so one of its
        // threads is busy until the old pool is idle.
        if (executor != null) {
            try {
                executor.allowCoreThreadTimeOut(true);
                executor.setKeepAliveTime(2, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                logError(e);
            }
            thread.execute(new Runnable() {
                @Override
                public void run() {
                    shutdownWhenIdle(executor);
                }
            });
        }
    }
}
