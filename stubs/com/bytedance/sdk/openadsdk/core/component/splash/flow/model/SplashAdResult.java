// Stand-in for the ad SDK's SplashAdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.flow.model;

public class SplashAdResult {
    private String adId;
    private Object loadCode;
    private Object loadMessage;
    public String getAdId() { return adId; }
    public void setLoadCode(Object p0) { this.loadCode = p0; }
    public void setLoadMessage(Object p0) { this.loadMessage = p0; }
}
