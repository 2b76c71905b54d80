// Stand-in for the thread pools' hand-over task (com.bytedance.sdk.component.executor.pool.ForwardedRunnable): a plain task wrapped as a
// PriorityRunnable when one pool passes it on to another.
package com.bytedance.sdk.component.executor.pool;

import com.bytedance.sdk.component.task.PriorityRunnable;

public class ForwardedRunnable extends PriorityRunnable {
    public ForwardedRunnable(Runnable task) {
        super(task);
    }
}
