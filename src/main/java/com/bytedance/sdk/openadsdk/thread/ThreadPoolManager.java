/*
 * Holds process-wide execution resources: a dedicated HandlerThread whose Handler runs posted
 * tasks one at a time, and a lazily created thread pool that callers may replace with their own.
 * Replacing the pool hands the old one to a watcher task. The watcher runs on the new pool, waits
 * until the old pool is idle, and then shuts it down.
 */
package com.bytedance.sdk.openadsdk.thread;

import android.os.Handler;
import android.os.HandlerThread;

import com.strings.decoder.core.StringDecoder;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import bridge.util.text.codec.impl.TextDecoder;

public final class ThreadPoolManager {
    private static volatile ThreadPoolManager instance;
    private volatile ThreadPoolExecutor executor;
    private final Handler handler;

    private ThreadPoolManager() {
        this.executor = null;
        // The thread is started before its looper is read, because getLooper returns null for a
        // thread that has not started.
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decodeString((new byte[]{}), 1));
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        this.handler = handler;
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        if (this.executor == null) {
            // Core size 3, no practical maximum and a SynchronousQueue: each task goes straight to
            // an idle thread or a new one, so bursts grow the pool instead of queueing. Idle
            // threads, core ones included, end after 1000 ms.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, Integer.MAX_VALUE, 1000L, TimeUnit.MILLISECONDS, new SynchronousQueue());
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            this.executor = threadPoolExecutor;
        }
        return this.executor;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public void post(Runnable task) {
        if (task == null) {
            return;
        }
        try {
            // Tasks run in order on the handler thread; a throw from post is reported instead of
            // reaching the caller.
            this.handler.post(task);
        } catch (Throwable th) {
            ErrorReporter.reportThrowable(th);
        }
    }

    public void setExecutor(ThreadPoolExecutor personalExecutor) {
        if (personalExecutor == null) {
            return;
        }
        // Only an existing pool is reported and retired; before the first getExecutor call, the
        // given pool simply becomes the executor.
        if (this.executor != null) {
            ErrorReporter.reportMessage(StringDecoder.decodeString((new byte[]{}), 14), TextDecoder.decode(new byte[]{}, 178));
            shutdownGracefully(personalExecutor, this.executor);
        }
        this.executor = personalExecutor;
    }

    // Lets the replaced pool drain its queued and running tasks, then shuts it down.
    private void shutdownGracefully(ExecutorService executorService, final ThreadPoolExecutor toClose) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ThreadPoolExecutor threadPoolExecutor = toClose;
                if (threadPoolExecutor != null) {
                    try {
                        // A 1 ms keep-alive together with core timeout lets the old pool's threads
                        // end as soon as they go idle.
                        threadPoolExecutor.setKeepAliveTime(1L, TimeUnit.MILLISECONDS);
                        toClose.allowCoreThreadTimeOut(true);
                        boolean isTasksFinished = false;
                        while (!isTasksFinished) {
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException e) {
                            }
                            // Polls every 100 ms, and interrupts are ignored so the wait goes on;
                            // the pool counts as finished when nothing is queued and no thread is
                            // running a task.
                            isTasksFinished = (toClose.getQueue().size() > 0 || toClose.getActiveCount() != 0) ? false : true;
                        }
                        // shutdown still runs any task already accepted but refuses new ones.
                        toClose.shutdown();
                    } catch (Throwable th) {
                    }
                }
            }
        });
    }
}
