// stand-in for the ad SDK's RewardConfig2: only the members its callers use
package com.kwad.components.ad.reward.config;

public class RewardConfig2 {
    public static float getPreTipsRatio() {
        return 0f;
    }
    public static int getRewardDuration() {
        return 0;
    }
    public static Object getRewardStyle(Object a0) {
        return null;
    }
    public static int getVerifyInterval() {
        return 0;
    }
    public static boolean isCouponEnabled(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public static boolean isPlayablePreTipsBlocked() {
        return false;
    }
    public static boolean isPlayablePreTipsEnabled() {
        return false;
    }
}
