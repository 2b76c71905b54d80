// Stand-in for the ad SDK's RewardAdRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardAdRequest extends com.bytedance.sdk.openadsdk.api.model.data.AdData {
    private Object activity;
    private Object adKey;
    private int attemptCount;
    private long expireTime;
    private boolean fetched;
    private boolean preload;
    private int requestType;
    private int result;
    private int rewardAmount;
    private boolean rewardVideo;
    private String title;
    private String url;
    private final AdModel ad;
    private final AdRecord record;
    public RewardAdRequest(Object p0, AdModel p1, AdRecord p2) { this.activity = p0; this.ad = p1; this.record = p2; }
    public boolean preload() { return false; }
    public void setActivity(Object p0) { this.activity = p0; }
    public void setAdKey(Object p0) { this.adKey = p0; }
    public void setAttemptCount(int p0) { this.attemptCount = p0; }
    public void setExpireTime(long p0) { this.expireTime = p0; }
    public void setFetched(boolean p0) { this.fetched = p0; }
    public void setPreload(boolean p0) { this.preload = p0; }
    public void setRequestType(int p0) { this.requestType = p0; }
    public void setResult(int p0) { this.result = p0; }
    public void setRewardAmount(int p0) { this.rewardAmount = p0; }
    public void setRewardVideo(boolean p0) { this.rewardVideo = p0; }
    public void setTitle(String p0) { this.title = p0; }
    public void setUrl(String p0) { this.url = p0; }
}
