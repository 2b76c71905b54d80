/*
 * Builds named, non-daemon threads whose priority is clamped to 1..10, each placed in a thread
 * group the factory creates for itself. The constructor fixes the group and the name prefix, and
 * the prefix depends on PoolConfig's monitor flag at construction time. newThread appends a
 * running counter, starting at 1, to the prefix and then hands creation to createThread.
 * createThread returns a ProxyThread by default, and subclasses override it to return a plain
 * Thread.
 */
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.executor.proxy.ProxyThread;
import com.guard.strings.decode.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.runtime.app.util.StringBuilderUtil;
import app.runtime.strings.decode.text.TextDecoder;

public class NamedThreadFactory implements ThreadFactory {

    /**
     * getAndIncrement gives each thread a distinct number even when newThread is called from
     * several threads at once.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    private final ThreadGroup group;
    private int priority;

    public NamedThreadFactory(String namePrefix) {
        // The default priority of 5 equals Thread.NORM_PRIORITY.
        this(5, namePrefix);
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = createThread(group, r, namePrefix + StringDecoder.decodeString(new byte[]{},150)+ threadNumber.getAndIncrement());
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // keep the stored priority inside the valid thread priority range
        int p = priority;
        // Example: a factory built with priority 12 stores 10 on its first call, so later calls
        // skip the clamp; a stored 0 or a negative value becomes 1.
        if (p > 10) {
            priority = 10;
        } else if (p <= 0){
            priority = 1;
        }
        t.setPriority(priority);
        return t;
    }

    public Thread createThread(ThreadGroup group, Runnable r, String name) {
        return new ProxyThread(group, r, name);
    }

    public NamedThreadFactory(int priority,String namePrefix) {
        this.priority = priority;
        group = new ThreadGroup(new StringBuilder(TextDecoder.decode(new byte[]{},156))
                .append(namePrefix).toString());
        // The monitor flag is read once here, so changing it later does not rename threads made by
        // an existing factory.
        this.namePrefix = StringBuilderUtil.join(new StringBuilder(StringDecoder.decodeString(new byte[]{},237)),
                PoolConfig.INSTANCE.isMonitorEnabled() ? TextDecoder.decode(new byte[]{},255) : "",
                namePrefix);
    }
}
