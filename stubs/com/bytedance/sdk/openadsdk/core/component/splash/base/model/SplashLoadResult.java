// Stand-in for the ad SDK's SplashLoadResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

public class SplashLoadResult {
    private Object adContext;
    private Object adSlot;
    private boolean cacheAllowed;
    private int errorCode;
    private String errorMessage;
    private int status;
    private boolean video;
    public void setAdContext(Object p0) { this.adContext = p0; }
    public void setAdSlot(Object p0) { this.adSlot = p0; }
    public void setCacheAllowed(boolean p0) { this.cacheAllowed = p0; }
    public void setErrorCode(int p0) { this.errorCode = p0; }
    public void setErrorMessage(String p0) { this.errorMessage = p0; }
    public void setStatus(int p0) { this.status = p0; }
    public void setVideo(boolean p0) { this.video = p0; }
}
