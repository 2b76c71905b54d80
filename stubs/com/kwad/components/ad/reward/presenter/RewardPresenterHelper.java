// stand-in for the ad SDK's RewardPresenterHelper: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class RewardPresenterHelper {
    public static void finishPlayback(com.kwad.components.ad.reward.RewardContext a0) {
    }
    public static void handleDownloadClick(com.kwad.components.ad.reward.RewardActionHandler a0) {
    }
    public static void handleRewardEnd(com.kwad.components.ad.reward.RewardActionHandler a0) {
    }
}
