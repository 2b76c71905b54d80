// Stand-in for the ad SDK's named task (com.bytedance.sdk.component.executor.NamedRunnable): a Runnable with a name and a thread priority.
package com.bytedance.sdk.component.executor;

public abstract class NamedRunnable implements Runnable, Comparable<NamedRunnable> {
    private final String name;
    private int priority;

    public NamedRunnable(String name) {
        this(name, 5);
    }

    public NamedRunnable(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(NamedRunnable other) {
        return Integer.compare(other.priority, priority);
    }
}
