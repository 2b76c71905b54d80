// Stand-in for the ad SDK's DelayedTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.schedule;

public class DelayedTask {
    private int delay;
    public DelayedTask(String p0) {}
    public Object post(Object p0) { return null; }
    public com.bytedance.sdk.openadsdk.core.schedule.DelayedTask setDelay(int p0) { this.delay = p0; return this; }
}
