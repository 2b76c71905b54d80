/*
 * Creates a pool with one core thread, at most two threads, a 30-second keep-alive, an unbounded
 * LinkedBlockingQueue and threads named by NamedThreadFactory.
 */
package com.bytedance.sdk.component.x.executor;

import com.bytedance.sdk.component.executor.proxy.FallbackThreadPool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.guard.text.runtime.codec.TextDecoder;

public class ExecutorFactory {
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    public static ExecutorService newExecutor() {
        FallbackThreadPool fallbackThreadPool = new FallbackThreadPool(1, 2, 30L, keepAliveUnit, new LinkedBlockingQueue(), new NamedThreadFactory(TextDecoder.decode(new byte[]{}, 68)));
        // With core timeout allowed, the single core thread also exits after 30 seconds idle, so
        // an unused pool keeps no threads.
        fallbackThreadPool.allowCoreThreadTimeOut(true);
        return fallbackThreadPool;
    }
}
