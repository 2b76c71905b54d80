// Stand-in for the ad SDK's SplashLoadResult: the outcome of a splash load (the flow's load result, plus time taken and whether it is still loading).
package com.bytedance.sdk.openadsdk.core.component.splash.model.data;

public class SplashLoadResult extends com.bytedance.sdk.openadsdk.core.component.splash.flow.model.SplashLoadResult {
    private long duration;
    private boolean loading;

    public void setDuration(long duration) { this.duration = duration; }
    public long getDuration() { return duration; }
    public void setLoading(boolean loading) { this.loading = loading; }
    public boolean isLoading() { return loading; }
}
