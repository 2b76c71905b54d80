// Stand-in for the analytics SDK's cached check (com.bytedance.bdtracker.SupportChecker): computes its answer once and keeps it.
package com.bytedance.bdtracker;

public abstract class SupportChecker<T> {
    private volatile boolean done;
    private T value;

    public abstract T compute(Object... args);

    public T get(Object... args) {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = compute(args);
                    done = true;
                }
            }
        }
        return value;
    }
}
