// Stand-in for the ad SDK's splash load result: the status, code and message of a splash load that gave no ad.
package com.bytedance.sdk.openadsdk.core.component.splash.model.result;

public class SplashLoadResult {
    private int status;
    private int errorCode;
    private int code;
    private String message;
    private long duration;
    private boolean loading;
    private boolean cacheAllowed;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setErrorMessage(String message) { this.message = message; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public boolean isLoading() { return loading; }
    public void setLoading(boolean loading) { this.loading = loading; }
    public boolean isCacheAllowed() { return cacheAllowed; }
    public void setCacheAllowed(boolean allowed) { this.cacheAllowed = allowed; }
}
