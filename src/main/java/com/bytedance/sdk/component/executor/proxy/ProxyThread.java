/*
 * A Thread whose start can launch a PriorityThread built from this object in its place, when
 * PoolConfig has flag 1. interrupt and isInterrupted then go to that PriorityThread, since it is
 * the thread actually running. An OutOfMemoryError during start is logged through
 * ThreadPoolMonitor, and a plain start is retried later on the scheduled pool.
 */
package com.bytedance.sdk.component.executor.proxy;

import com.codec.strings.text.StringDecoder;
import com.bytedance.sdk.component.executor.PoolConfig;
import com.bytedance.sdk.component.executor.ThreadPoolMonitor;
import com.bytedance.sdk.component.task.PriorityThread;

import java.util.concurrent.TimeUnit;

public class ProxyThread extends Thread {
    /**
     * Set only by start and then kept, so later interrupts reach the PriorityThread that was
     * started.
     */
    private PriorityThread proxy;

    /**
     * The constructors only delegate to Thread; no proxy exists until start.
     */
    public ProxyThread() {
    }

    public ProxyThread(Runnable target) {
        super(target);
    }

    public ProxyThread(String name) {
        super(name);
    }

    public ProxyThread(ThreadGroup group, Runnable target) {
        super(group, target);
    }

    public ProxyThread(ThreadGroup group, String name) {
        super(group, name);
    }

    public ProxyThread(Runnable target, String name) {
        super(target, name);
    }

    public ProxyThread(ThreadGroup group, Runnable target, String name) {
        super(group, target, name);
    }

    public ProxyThread(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
    }

    @Override
    public void interrupt() {
        if (proxy != null) {
            proxy.interrupt();
        } else {
            super.interrupt();
        }
    }

    @Override
    public boolean isInterrupted() {
        if (proxy != null) {
            return proxy.isInterrupted();
        } else {
            return super.isInterrupted();
        }
    }

    public boolean isProxyEnable() {
        // Checked on every start, so the config at start time decides which thread runs.
        return (PoolConfig.INSTANCE.hasFlag(1));
    }

    @Override
    public synchronized void start() {
        try {
            if (isProxyEnable()) {
                if (proxy == null) {
                    proxy = new PriorityThread(this);
                }
                proxy.start();
            } else {
                super.start();
            }
        } catch (OutOfMemoryError e) {
            ThreadPoolMonitor.INSTANCE.logPoolsFor(StringDecoder.decodeString(new byte[]{}, 144));
            final PoolConfig INSTANCE = PoolConfig.INSTANCE;
            // Retry the start later on the scheduled pool
            INSTANCE.getScheduledPool().schedule(new Runnable() {
                @Override
                public void run() {
                    // ProxyThread.super.start calls Thread.start directly, skipping the proxy
                    // check, after a delay of the configured thread idle time in milliseconds.
                    ProxyThread.super.start();
                }
            }, INSTANCE.getThreadIdleTime(), TimeUnit.MILLISECONDS);
        }
    }
}
