// Stand-in for the ad SDK's task-end callback (com.bytedance.sdk.component.task.ControlledThreadPool): told when a PriorityRunnable is done.
package com.bytedance.sdk.component.task;

public interface ControlledThreadPool {
    void onTaskFinished(Runnable task, boolean isExpired);
}
