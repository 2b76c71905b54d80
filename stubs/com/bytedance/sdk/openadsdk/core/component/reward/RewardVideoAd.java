// Stand-in for the ad SDK's RewardVideoAd: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward;

import com.bytedance.sdk.openadsdk.api.model.request.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardVideoAd {
    private int cacheType;
    private long expireTime;
    private int status;
    private boolean success;
    public RewardVideoAd(Object p0, AdModel p1, AdRecord p2) {}
    public Object prepare() { return null; }
    public void setCacheType(int p0) { this.cacheType = p0; }
    public void setExpireTime(long p0) { this.expireTime = p0; }
    public void setStatus(int p0) { this.status = p0; }
    public com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd setSuccess(boolean p0) { this.success = p0; return this; }
}
