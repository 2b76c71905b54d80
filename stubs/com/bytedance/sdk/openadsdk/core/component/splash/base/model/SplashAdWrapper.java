// Stand-in for the ad SDK's SplashAdWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

import com.bytedance.sdk.component.network.HttpResponse;
import java.util.Map;

public class SplashAdWrapper {
    private boolean cacheHit;
    private boolean coverReady;
    private Map headers;
    private int height;
    private Object loadConfig;
    private Object loadTimeout;
    private boolean networkFallback;
    private Object showConfig;
    private long size;
    private int statusCode;
    private String url;
    private boolean videoReady;
    private HttpResponse videoResponse;
    private int width;
    public SplashAdWrapper(Object p0, Object p1) {}
    public SplashAdWrapper(com.bytedance.sdk.openadsdk.core.image.ImageResult p0, Object p1, Object p2) {}
    public void setCacheHit(boolean p0) { this.cacheHit = p0; }
    public void setCoverReady(boolean p0) { this.coverReady = p0; }
    public void setHeaders(Map p0) { this.headers = p0; }
    public com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdWrapper setHeight(int p0) { this.height = p0; return this; }
    public void setLoadConfig(Object p0) { this.loadConfig = p0; }
    public void setLoadTimeout(Object p0) { this.loadTimeout = p0; }
    public void setNetworkFallback(boolean p0) { this.networkFallback = p0; }
    public void setShowConfig(Object p0) { this.showConfig = p0; }
    public void setSize(long p0) { this.size = p0; }
    public void setStatusCode(int p0) { this.statusCode = p0; }
    public void setUrl(String p0) { this.url = p0; }
    public void setVideoReady(boolean p0) { this.videoReady = p0; }
    public void setVideoResponse(HttpResponse p0) { this.videoResponse = p0; }
    public com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdWrapper setWidth(int p0) { this.width = p0; return this; }
    private String videoUrl;
    public void setVideoUrl(String url) { this.videoUrl = url; }
}
