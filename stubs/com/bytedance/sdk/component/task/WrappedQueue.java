// Stand-in for the ad SDK's named work queue (com.bytedance.sdk.component.task.WrappedQueue): a BlockingQueue that hands every call to the queue it wraps.
package com.bytedance.sdk.component.task;

import java.util.AbstractQueue;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class WrappedQueue extends AbstractQueue<Runnable> implements BlockingQueue<Runnable> {
    private final BlockingQueue<Runnable> delegate;

    public WrappedQueue(BlockingQueue<Runnable> delegate) {
        this.delegate = delegate;
    }

    public BlockingQueue<Runnable> getDelegate() {
        return delegate;
    }

    public String getName() {
        return delegate.getClass().getSimpleName();
    }

    @Override public Iterator<Runnable> iterator() { return delegate.iterator(); }
    @Override public int size() { return delegate.size(); }
    @Override public boolean offer(Runnable r) { return delegate.offer(r); }
    @Override public Runnable poll() { return delegate.poll(); }
    @Override public Runnable peek() { return delegate.peek(); }
    @Override public void put(Runnable r) throws InterruptedException { delegate.put(r); }
    @Override public boolean offer(Runnable r, long timeout, TimeUnit unit) throws InterruptedException { return delegate.offer(r, timeout, unit); }
    @Override public Runnable take() throws InterruptedException { return delegate.take(); }
    @Override public Runnable poll(long timeout, TimeUnit unit) throws InterruptedException { return delegate.poll(timeout, unit); }
    @Override public int remainingCapacity() { return delegate.remainingCapacity(); }
    @Override public int drainTo(Collection<? super Runnable> c) { return delegate.drainTo(c); }
    @Override public int drainTo(Collection<? super Runnable> c, int max) { return delegate.drainTo(c, max); }
}
