// Stand-in for the ad SDK's DelayedTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class DelayedTask {
    private final String name;
    private int retry;
    private Runnable onSuccess;
    private Runnable onFailure;
    public DelayedTask(String p0) { this.name = p0; }
    public com.bytedance.sdk.openadsdk.core.config.DelayedTask setRetry(int p0) { this.retry = p0; return this; }
    // The callbacks are kept; there is no remote service here that would answer them.
    public com.bytedance.sdk.openadsdk.core.config.DelayedTask onSuccess(Runnable task) { this.onSuccess = task; return this; }
    public com.bytedance.sdk.openadsdk.core.config.DelayedTask onFailure(Runnable task) { this.onFailure = task; return this; }
}
