// Stand-in for the ad SDK's splash ad result: the response and ad of one splash load, with its timings and load code.
package com.bytedance.sdk.openadsdk.core.component.splash.model.result;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;

public class SplashAdResult {
    private AdResponse response;
    private AdModel ad;
    private boolean cached;
    private int loadCode;
    private String loadMessage;
    private long loadTime;
    private long duration;
    private long startTime;
    private long endTime;
    private String requestId;
    private long timeout;

    public SplashAdResult(AdResponse response, boolean cached) {
        this.response = response;
        this.cached = cached;
    }

    public AdModel getAd() { return ad; }
    public AdModel getAdContext() { return ad; }
    public String getAdId() { return ad != null ? ad.getAdId() : null; }
    public AdResponse getResponse() { return response; }
    public boolean isCached() { return cached; }
    public void setAd(AdModel ad) { this.ad = ad; }
    public void setAdModel(AdModel ad) { this.ad = ad; }
    public void setLoadCode(int code) { this.loadCode = code; }
    public void setLoadMessage(String message) { this.loadMessage = message; }
    public void setLoadTime(long time) { this.loadTime = time; }
    public void setDuration(long duration) { this.duration = duration; }
    public SplashAdResult setStartTime(long time) { this.startTime = time; return this; }
    public SplashAdResult setEndTime(long time) { this.endTime = time; return this; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public void setTimeout(long timeout) { this.timeout = timeout; }
}
