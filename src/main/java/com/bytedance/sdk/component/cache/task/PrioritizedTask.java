/*
 * A named Runnable for executors that carries a priority (default 5) and a per-instance id.
 * compareTo puts higher priorities first.
 */
package com.bytedance.sdk.component.cache.task;

import java.util.UUID;

import app.protect.strings.codec.impl.StringDecoder;

public abstract class PrioritizedTask implements Runnable, Comparable {
    private int priority;
    private String name;
    private String taskId;

    public PrioritizedTask(String name) {
        this.priority = 5;
        // The id joins a random UUID, a fixed separator and the current nanoTime.
        this.taskId = UUID.randomUUID().toString() + StringDecoder.decodeString(new byte[]{}, 60) + String.valueOf(System.nanoTime());
        this.name = name;
    }

    @Override
    public int compareTo(Object other) {
        // Comparing with an object that is not a PrioritizedTask throws ClassCastException.
        PrioritizedTask otherTask = (PrioritizedTask) other;
        return comparePriority(otherTask);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * A higher own priority gives -1, so ascending order runs higher priorities first; priority 7
     * against 5 gives -1.
     */
    public int comparePriority(PrioritizedTask other) {
        if (this.getPriority() < other.getPriority()) {
            return 1;
        } else { return this.getPriority() > other.getPriority() ? -1 : 0; }
    }
}
