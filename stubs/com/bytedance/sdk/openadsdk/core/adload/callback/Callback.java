// Stand-in for the ad SDK's reward load callback: each step is optional, a callback overrides the ones it needs.
package com.bytedance.sdk.openadsdk.core.adload.callback;

import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardAdRequest;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class Callback {
    public void onCacheHit(AdRecord record, AdModel ad) {}
    public void onVideoReady(AdRecord record, AdModel ad) {}
    public void onAdReady(AdRecord record, AdModel ad) {}
    public void onLoaded(AdRecord record, AdModel ad, RewardAdRequest request, boolean rewardVideo) {}
}
