// stand-in for the ad SDK's RewardVerifyManager: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardVerifyManager {
    public Object addListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) {
        return null;
    }
    public static com.kwad.components.ad.reward.RewardVerifyManager getInstance() {
        return null;
    }
    public Object notifyRewardVerify() {
        return null;
    }
    public Object removeListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) {
        return null;
    }
}
