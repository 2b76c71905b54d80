// stand-in for the ad SDK's reward ad listener that the host app registers: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class RewardAdListener {
    public void onRewardVerify() {
    }
    public void notifyRewardClick() {
    }
}
