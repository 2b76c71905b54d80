// Stand-in for the ad SDK's DelayedTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class DelayedTask {
    private int retry;
    public DelayedTask(String p0) {}
    public void setRetry(int p0) { this.retry = p0; }
}
