// Stand-in for the ad SDK's executor factory (com.bytedance.sdk.component.executor.ExecutorFactory): plain JDK pools.
package com.bytedance.sdk.component.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ScheduledExecutorService newScheduledExecutor(int coreSize, ThreadFactory threadFactory) {
        return Executors.newScheduledThreadPool(coreSize, threadFactory);
    }
}
