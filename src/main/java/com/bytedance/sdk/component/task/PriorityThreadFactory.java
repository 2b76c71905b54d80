/*
 * Thread factory that lets a delegate build each thread and wraps the result in a PriorityThread
 * when the PoolConfig flag passed as priority is set. A NamedThreadFactory is used when no
 * delegate is given.
 */
package com.bytedance.sdk.component.task;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.executor.NamedThreadFactory;
import com.bytedance.sdk.component.executor.PoolConfig;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    final private ThreadFactory delegate;
    final private int priority;

    public PriorityThreadFactory(ThreadFactory delegate, int priority) {
        if (delegate == null) {
            this.delegate = new NamedThreadFactory(StringDecoder.decodeString(new byte[]{}, 34));
        } else {
            this.delegate = delegate;
        }

        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        // Checked on every call, so changing the flag affects only threads created afterwards.
        if (isPriorityEnabled()) {
            return new PriorityThread(thread);

        } else {
            return thread;
        }
    }

    public boolean isPriorityEnabled() {
        return PoolConfig.INSTANCE.hasFlag(priority);
    }

    public final String getDelegateClassName() {
        return delegate.getClass().getName();
    }

}
