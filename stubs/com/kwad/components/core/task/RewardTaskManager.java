// stand-in for the ad SDK's RewardTaskManager: only the members its callers use
package com.kwad.components.core.task;

public class RewardTaskManager {
    public static com.kwad.components.core.task.Instance getInstance() {
        return null;
    }
}
