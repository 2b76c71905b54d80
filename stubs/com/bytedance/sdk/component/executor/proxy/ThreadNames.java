// Stand-in for the ad SDK's pool constants (com.bytedance.sdk.component.executor.proxy.ThreadNames): the handler for tasks a full pool refuses.
package com.bytedance.sdk.component.executor.proxy;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ThreadNames {
    /** Runs a refused task on the caller's thread unless the pool is shut down. */
    public static final RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.CallerRunsPolicy();

    private ThreadNames() {
    }
}
