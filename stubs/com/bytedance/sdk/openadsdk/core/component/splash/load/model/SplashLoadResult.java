// Stand-in for the ad SDK's SplashLoadResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.model;

public class SplashLoadResult {
    private int errorCode;
    private String message;
    private int status;
    public void setErrorCode(int p0) { this.errorCode = p0; }
    public void setMessage(String p0) { this.message = p0; }
    public void setStatus(int p0) { this.status = p0; }
}
