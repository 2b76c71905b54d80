// stand-in for the ad SDK's KsRewardVideoAd: only the members its callers use
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public static class RewardAdInteractionListener {
        public void onExtraRewardVerify(Object a0) {
        }
    }
}
