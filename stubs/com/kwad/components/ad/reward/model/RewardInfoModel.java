// stand-in for the ad SDK's RewardInfoModel: only the members its callers use
package com.kwad.components.ad.reward.model;

public class RewardInfoModel {
    public static Object getRewardInfo() {
        return null;
    }
    public static void onRewardEvent(Object a0) {
    }
}
