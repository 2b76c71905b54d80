// stand-in for the ad SDK's ExtraTask: only the members its callers use
package com.kwad.components.ad.reward.task2;

public class ExtraTask extends com.kwad.components.ad.reward.task.RewardTask {
    public void markCompleted() {
    }
    public void parseJson(org.json.JSONObject a0) {
    }
}
