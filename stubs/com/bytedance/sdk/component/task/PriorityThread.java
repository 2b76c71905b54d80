// Stand-in for the ad SDK's proxy thread (com.bytedance.sdk.component.task.PriorityThread): runs the wrapped thread's work on a thread of its own.
package com.bytedance.sdk.component.task;

public class PriorityThread extends Thread {
    public PriorityThread(Thread target) {
        super(target.getThreadGroup(), target, target.getName());
        setPriority(target.getPriority());
        setDaemon(target.isDaemon());
    }
}
