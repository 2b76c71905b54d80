// stand-in for the ad SDK's TaskHelperFactory: only the members its callers use
package com.kwad.components.ad.reward.task;

public class TaskHelperFactory {
    public static com.kwad.components.ad.reward.task2.RewardTaskGroup create() {
        return new com.kwad.components.ad.reward.task2.RewardTaskGroup();
    }
}
