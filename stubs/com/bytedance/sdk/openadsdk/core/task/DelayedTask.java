// Stand-in for the ad SDK's DelayedTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.task;

public class DelayedTask {
    private int priority;
    public DelayedTask(String p0) {}
    public void setPriority(int p0) { this.priority = p0; }
}
