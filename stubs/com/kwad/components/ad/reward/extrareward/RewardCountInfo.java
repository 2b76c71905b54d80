// stand-in for the ad SDK's RewardCountInfo: the reward state (its type, status and counts) that the page and its JS handlers share
package com.kwad.components.ad.reward.extrareward;

public class RewardCountInfo extends com.kwad.sdk.core.response.json.JsonModel implements com.kwad.sdk.core.JsonModel {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_VERIFIED = 2;
    public int extraRewardCount;
    public int rewardCount;
    public int status;
    private int type;
    public RewardCountInfo(int type) {
        this.type = type;
    }
    public RewardCountInfo() {}
    public String describe() {
        return null;
    }
    public int getType() {
        return type;
    }
    public void setStatus(int a0) {
        this.status = a0;
    }
}
