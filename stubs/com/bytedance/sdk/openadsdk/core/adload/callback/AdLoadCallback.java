// Stand-in for the ad SDK's reward load callback of one request: each step is optional; onAdReady/onAdClosed are its completed/ready steps under their other names.
package com.bytedance.sdk.openadsdk.core.adload.callback;

import com.bytedance.sdk.openadsdk.core.component.reward.RewardAdRequest;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;

public class AdLoadCallback {
    public void onCompleted(RewardAdRequest request) {}
    public void onError(int code, String message) {}
    public void onReady(RewardAdRequest request) {}
    public void onAdReady(RewardVideoAd ad) { onCompleted(ad); }
    public void onAdClosed(RewardVideoAd ad) { onReady(ad); }
}
