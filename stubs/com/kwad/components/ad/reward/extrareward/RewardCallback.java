// stand-in for the ad SDK's RewardCallback: told the reward state that the page's JS sent
package com.kwad.components.ad.reward.extrareward;

public interface RewardCallback {
    void onRewardInfoReceived(RewardCountInfo info);
}
