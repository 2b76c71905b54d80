// stand-in for the ad SDK's RewardCountInfo: only the members its callers use
package com.kwad.components.ad.reward.extrareward;

public class RewardCountInfo extends com.kwad.sdk.core.response.json.JsonModel implements com.kwad.sdk.core.JsonModel {
    public static com.kwad.components.ad.reward.extrareward.RewardCountInfo STATUS_NONE = new com.kwad.components.ad.reward.extrareward.RewardCountInfo();
    public static com.kwad.components.ad.reward.extrareward.RewardCountInfo STATUS_VERIFIED = new com.kwad.components.ad.reward.extrareward.RewardCountInfo();
    public int extraRewardCount;
    public int rewardCount;
    public int status;
    public RewardCountInfo(int a0) {
    }
    public RewardCountInfo() {}
    public String describe() {
        return null;
    }
    public Object getType() {
        return null;
    }
    public void setStatus(int a0) {
        this.status = a0;
    }
}
