// stand-in for the ad SDK's RewardVerifyManager: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardVerifyManager {
    public com.kwad.components.ad.reward.RewardVerifyManager addListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) {
        return this;
    }
    private static com.kwad.components.ad.reward.RewardVerifyManager sInstance;
    public static synchronized com.kwad.components.ad.reward.RewardVerifyManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.components.ad.reward.RewardVerifyManager();
        }
        return sInstance;
    }
    public Object notifyRewardVerify() {
        return null;
    }
    public Object removeListener(com.kwad.components.ad.reward.listener.RewardVerifyListener a0) {
        return null;
    }
}
