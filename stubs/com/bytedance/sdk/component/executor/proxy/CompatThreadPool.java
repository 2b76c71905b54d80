// Stand-in for the ad SDK's base pool (com.bytedance.sdk.component.executor.proxy.CompatThreadPool): a plain ThreadPoolExecutor with the SDK's refusal policy.
package com.bytedance.sdk.component.executor.proxy;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CompatThreadPool extends ThreadPoolExecutor {
    public static final RejectedExecutionHandler REJECTION_HANDLER = ThreadNames.rejectedHandler;

    public CompatThreadPool(int minSz, int maxSz, long ttl, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory) {
        super(minSz, maxSz, ttl, unit, workQueue, factory, REJECTION_HANDLER);
    }

    public CompatThreadPool(int minSz, int maxSz, long ttl, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory factory, RejectedExecutionHandler handler) {
        super(minSz, maxSz, ttl, unit, workQueue, factory, handler);
    }
}
