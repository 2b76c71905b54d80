// stand-in for the ad SDK's RewardConfigReader: only the members its callers use
package com.kwad.components.ad.reward.config;

public class RewardConfigReader {
    public static long getCouponDialogDuration() {
        return 0L;
    }
}
