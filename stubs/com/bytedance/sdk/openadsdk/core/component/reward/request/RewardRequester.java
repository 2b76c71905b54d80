// Stand-in for the ad SDK's reward requester: the ad service is not rebuilt, so each request answers "no ad" through the caller's callback.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;

public class RewardRequester {
    private static final RewardRequester INSTANCE = new RewardRequester();
    public static com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequester getInstance() { return INSTANCE; }
    public void request(AdRecord record, String deepLink, int attempt, RewardCallbackWrapper callback) {
        if (callback != null) {
            callback.onError(TTAdNative.NO_AD, TTAdNative.NO_AD_MESSAGE);
        }
    }
}
