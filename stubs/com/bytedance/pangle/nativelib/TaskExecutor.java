// Stand-in for the plugin framework's background runner (com.bytedance.pangle.nativelib.TaskExecutor): runs work on the ad SDK's TaskExecutor.
package com.bytedance.pangle.nativelib;

public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        com.bytedance.sdk.component.executor.TaskExecutor.execute(task);
    }
}
