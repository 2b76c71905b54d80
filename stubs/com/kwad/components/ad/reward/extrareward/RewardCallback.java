// stand-in for the ad SDK's RewardCallback: only the members its callers use
package com.kwad.components.ad.reward.extrareward;

public class RewardCallback {
    public void onRewardInfoReceived(com.kwad.components.ad.reward.extrareward.RewardCountInfo a0) {
    }
}
