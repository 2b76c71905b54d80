// Stand-in for the ad SDK's own HTTP client layer: a task that runs under its own thread name.
package com.bytedance.sdk.component.network.core.util;

public abstract class NamedRunnable implements Runnable {
    private final String name;

    public NamedRunnable(String name) {
        this.name = name;
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    protected abstract void execute();
}
