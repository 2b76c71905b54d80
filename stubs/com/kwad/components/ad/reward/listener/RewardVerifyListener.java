// stand-in for the ad SDK's RewardVerifyListener: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class RewardVerifyListener {
    public void onRewardVerify() {
    }
}
