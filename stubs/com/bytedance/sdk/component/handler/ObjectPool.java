/* Stand-in for the ad SDK's small object pool: keeps up to a set number of released objects for reuse. */
package com.bytedance.sdk.component.handler;

import java.util.ArrayDeque;

public final class ObjectPool<T> {
    private final int capacity;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    private ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    public static <T> ObjectPool<T> create(int capacity) {
        return new ObjectPool<>(capacity);
    }

    /** A kept object, or null when none is kept. */
    public synchronized T acquire() {
        return items.pollFirst();
    }

    /** Keeps the object for reuse; false when the pool is full or already holds it. */
    public synchronized boolean release(T item) {
        if (item == null || items.size() >= capacity || items.contains(item)) {
            return false;
        }
        items.addLast(item);
        return true;
    }
}
