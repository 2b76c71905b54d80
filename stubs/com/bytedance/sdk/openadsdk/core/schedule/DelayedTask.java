// Stand-in for the ad SDK's DelayedTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.schedule;

public class DelayedTask {
    private int delay;
    public DelayedTask(String p0) {}
    public void setDelay(int p0) { this.delay = p0; }
}
