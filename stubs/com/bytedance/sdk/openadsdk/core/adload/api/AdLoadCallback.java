// Stand-in for the ad SDK's AdLoadCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adload.api;

import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;

public class AdLoadCallback {
    public void onAdClosed(RewardVideoAd p0) {}
    public void onAdReady(RewardVideoAd p0) {}
}
