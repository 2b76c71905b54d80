// Stand-in for the ad SDK's DelayedTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class DelayedTask {
    private int retry;
    public DelayedTask(String p0) {}
    public void onSuccess(Object p0) {}
    public com.bytedance.sdk.openadsdk.core.config.DelayedTask setRetry(int p0) { this.retry = p0; return this; }
}
