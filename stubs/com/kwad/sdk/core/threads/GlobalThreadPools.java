// Stand-in for the ad SDK's shared thread pools: real executors of the JDK.
package com.kwad.sdk.core.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GlobalThreadPools {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor();

    private GlobalThreadPools() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static ExecutorService getAsyncExecutor() {
        return ASYNC;
    }
}
