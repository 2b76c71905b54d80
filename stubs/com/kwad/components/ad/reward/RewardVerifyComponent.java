// stand-in for the ad SDK's RewardVerifyComponent: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardVerifyComponent {
    public void notifyRewardVerify() {
    }
}
