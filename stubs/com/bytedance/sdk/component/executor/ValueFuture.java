/* Stand-in for the ad SDK executor's prioritised future: a task whose value is waited for, with its priority and kind. */
package com.bytedance.sdk.component.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ValueFuture<T> extends FutureTask<T> {
    private final int priority;
    private final int type;

    public ValueFuture(Callable<T> callable, int priority, int type) {
        super(callable);
        this.priority = priority;
        this.type = type;
    }

    public int getPriority() { return priority; }

    public int getType() { return type; }
}
