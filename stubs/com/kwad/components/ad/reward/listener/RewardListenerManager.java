// stand-in for the ad SDK's RewardListenerManager (the host's reward listeners by ad id; no host registers one here): only the members its callers use
package com.kwad.components.ad.reward.listener;

public class RewardListenerManager {
    public static com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener getListener(Object uniqueId) {
        return null;
    }
}
