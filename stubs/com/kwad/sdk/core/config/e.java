// stand-in for the ad SDK's reward config under its short name: EI is the reward's interaction time, from the reward config
package com.kwad.sdk.core.config;

public class e {
    public static int EI() {
        return com.kwad.components.ad.reward.config.RewardConfig2.getRewardDuration();
    }
}
