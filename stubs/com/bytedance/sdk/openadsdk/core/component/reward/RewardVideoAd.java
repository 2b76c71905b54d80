// Stand-in for the ad SDK's reward video ad of a load: the reward request under its other names (success is the reward-video flag, cache type the request type, status the result).
package com.bytedance.sdk.openadsdk.core.component.reward;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class RewardVideoAd extends RewardAdRequest {
    public RewardVideoAd(Object context, AdModel ad, AdRecord record) { super(context, ad, record); }
    public boolean prepare() { return preload(); }
    public void setCacheType(int type) { setRequestType(type); }
    public void setStatus(int status) { setResult(status); }
    public RewardVideoAd setSuccess(boolean success) { setRewardVideo(success); return this; }
}
