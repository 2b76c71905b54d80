// stand-in for the ad SDK's RewardTask: only the members its callers use
package com.kwad.components.ad.reward.task;

public class RewardTask {
    public boolean isCompleted() {
        return false;
    }
}
