/*
 * Creates one executor lazily and returns the same instance from every call to vf.
 */
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.x.executor.ExecutorFactory;

import java.util.concurrent.ExecutorService;

/**
 * The image loader's shared executor under its short name.
 */
public final class uv {
    private static volatile ExecutorService executor;

    private uv() {
    }

    public static ExecutorService vf() {
        // The volatile field lets this unlocked check see a fully built executor; the second check
        // inside the lock stops two threads from both creating one.
        if (executor == null) {
            synchronized (uv.class) {
                if (executor == null) {
                    executor = ExecutorFactory.newExecutor();
                }
            }
        }
        return executor;
    }
}
