/*
 * Makes ProxyThread instances that all share one ThreadGroup, whose name is a decoded prefix
 * joined to the given name. Each thread is named by another prefix plus a counter and is forced to
 * be non-daemon.
 */
package com.bytedance.sdk.component.x.executor;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.executor.proxy.ProxyThread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.guard.text.runtime.codec.TextDecoder;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1 and is atomic, so concurrent newThread calls get distinct numbers 1, 2, 3 and so
     * on.
     */
    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final ThreadGroup threadGroup;

    public NamedThreadFactory(String name) {
        this.threadGroup = new ThreadGroup(StringDecoder.decodeString(new byte[]{}, 154).concat(String.valueOf(name)));
    }

    @Override
    public Thread newThread(Runnable runnable) {
        ProxyThread thread = new ProxyThread(this.threadGroup, runnable, TextDecoder.decode(new byte[]{}, 61) + this.threadCounter.getAndIncrement());
        // Clears the daemon flag whatever it came out as, so every returned thread is a user
        // thread.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        return thread;
    }
}
