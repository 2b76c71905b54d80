// Stand-in for the ad SDK's SplashAdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

import com.bytedance.sdk.openadsdk.core.config.AdResponse;

public class SplashAdResult {
    private long duration;
    private long endTime;
    private long loadTime;
    private Object requestId;
    private long startTime;
    private Object timeout;
    public SplashAdResult(AdResponse p0, boolean p1) {}
    public void setDuration(long p0) { this.duration = p0; }
    public com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdResult setEndTime(long p0) { this.endTime = p0; return this; }
    public void setLoadTime(long p0) { this.loadTime = p0; }
    public void setRequestId(Object p0) { this.requestId = p0; }
    public com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdResult setStartTime(long p0) { this.startTime = p0; return this; }
    public void setTimeout(Object p0) { this.timeout = p0; }
}
