// Stand-in for the ad SDK's SplashAdWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.openadsdk.core.material.image.ImageResponse;

public class SplashAdWrapper {
    private boolean cacheHit;
    private boolean coverReady;
    private Object loadConfig;
    private Object loadTimeout;
    private boolean networkFallback;
    private Object showConfig;
    private boolean videoReady;
    private HttpResponse videoResponse;
    public SplashAdWrapper(Object p0, Object p1) {}
    public SplashAdWrapper(ImageResponse p0, Object p1, Object p2) {}
    public void setCacheHit(boolean p0) { this.cacheHit = p0; }
    public void setCoverReady(boolean p0) { this.coverReady = p0; }
    public void setLoadConfig(Object p0) { this.loadConfig = p0; }
    public void setLoadTimeout(Object p0) { this.loadTimeout = p0; }
    public void setNetworkFallback(boolean p0) { this.networkFallback = p0; }
    public void setShowConfig(Object p0) { this.showConfig = p0; }
    public void setVideoReady(boolean p0) { this.videoReady = p0; }
    public void setVideoResponse(HttpResponse p0) { this.videoResponse = p0; }
}
