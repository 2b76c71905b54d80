/*
 * Schedules asynchronous calls on a thread pool, with a cap on how many run at once, and records
 * synchronous calls while they execute. An enqueued call below the cap joins the running deque and
 * is submitted at once; otherwise it waits in the ready deque in arrival order. When an async call
 * finishes, it leaves the running deque and waiting calls are promoted until the cap is reached
 * again. The deques are touched only while this object's lock is held.
 */
package com.bytedance.sdk.component.network.impl.internal;

import com.bytedance.sdk.component.executor.proxy.FallbackThreadPool;
import com.bytedance.sdk.component.executor.proxy.ProxyThread;
import com.bytedance.sdk.component.network.core.Dispatcher;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import strings.runtime.decode.codec.core.StringDecoder;

public class Dispatcher2 extends Dispatcher {

    private final Deque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    private final Deque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    private final Deque<RealCall> executedCalls = new ArrayDeque<>();
    /**
     * Cap on running async calls, default 64; changing it never stops calls that are already
     * running.
     */
    private AtomicInteger maxRequests = new AtomicInteger(64);
    private ExecutorService executorService;

    public Dispatcher2() {
        if (executorService == null) {
            // No core threads and a hand-off queue: each submitted call takes an idle thread or
            // gets a new one, and idle threads end after 20 seconds, so the only throttle is the
            // running-deque cap.
            executorService = new FallbackThreadPool(0, Integer.MAX_VALUE, 20L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new ProxyThread(runnable, StringDecoder.decodeString(new byte[]{}, 205));
                    thread.setDaemon(false);
                    thread.setPriority(10);
                    return thread;
                }
            });

        }
    }

    public synchronized void executed(RealCall call) {
        executedCalls.add(call);
    }

    public void finished(RealCall.AsyncCall call) {
        finish(runningAsyncCalls, call, true);
    }

    public void finished(RealCall call) {
        finish(executedCalls, call, false);
    }

    private <T> void finish(Deque<T> calls, T call, boolean promoteCalls) {
        synchronized (this) {
            calls.remove(call);
            if (promoteCalls) promoteCalls();
        }
    }

    /**
     * Runs with the lock held. With the cap at 64, 64 running and 3 ready, one finishes and leaves
     * 63, so the first ready call is started and submitted, the count is 64 again and 2 stay
     * waiting. A raised cap takes effect only when the next call finishes.
     */
    private void promoteCalls() {
        if (runningAsyncCalls.size() >= this.getMaxRequests()) return;

        if (readyAsyncCalls.isEmpty()) return;

        for (Iterator<RealCall.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
            RealCall.AsyncCall call = i.next();
            i.remove();
            runningAsyncCalls.add(call);
            if (call != null) {
                call.callStart();
            }

            executorService().submit(call);

            if (runningAsyncCalls.size() >= this.getMaxRequests()) return;
        }
    }

    public synchronized void enqueue(RealCall.AsyncCall call) {


        try {
            if (runningAsyncCalls.size() < this.getMaxRequests()) {
                runningAsyncCalls.add(call);
                if (call != null) {
                    call.callStart();
                }
                executorService().submit(call);
            } else {
                readyAsyncCalls.add(call);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Returns the executor used to run calls.
     */
    @Override
    public ExecutorService executorService() {
        return executorService;
    }

    @Override
    public int getMaxRequests() {
        return maxRequests.get();
    }

    @Override
    public void setMaxRequestsPerHost(int maxRequestsPerHost) {

    }

    @Override
    public  void setMaxRequests(int maxRequests) {
        this.maxRequests.set(maxRequests);
    }


}
