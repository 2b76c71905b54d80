// stand-in for the ad SDK's RewardVerifyManager: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardVerifyManager {
    public static Object getInstance() {
        return null;
    }
}
