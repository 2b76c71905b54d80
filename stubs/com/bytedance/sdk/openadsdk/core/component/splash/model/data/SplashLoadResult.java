// Stand-in for the ad SDK's SplashLoadResult: the outcome of a splash load (code, message, time taken, still loading).
package com.bytedance.sdk.openadsdk.core.component.splash.model.data;

public class SplashLoadResult {
    private int code;
    private String message;
    private long duration;
    private boolean loading;

    public void setCode(int code) { this.code = code; }
    public int getCode() { return code; }
    public void setMessage(String message) { this.message = message; }
    public String getMessage() { return message; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getDuration() { return duration; }
    public void setLoading(boolean loading) { this.loading = loading; }
    public boolean isLoading() { return loading; }
}
